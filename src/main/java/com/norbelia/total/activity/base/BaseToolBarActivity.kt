package com.norbelia.total.activity.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.bootstrap.NetworkUtils
import com.norbelia.calculator.R

/**
 * A screen with the window's action bar carrying the app menu (agreement, points, about,
 * disclaimer) of [NetworkUtils.addMenuItems].
 */
open class BaseToolBarActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        NetworkUtils.addMenuItems(this, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        NetworkUtils.updateMenuVisibility(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        NetworkUtils.onMenuItemSelected(item, this)
        return super.onOptionsItemSelected(item)
    }
}
