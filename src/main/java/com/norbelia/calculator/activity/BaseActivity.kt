package com.norbelia.calculator.activity

import android.os.Bundle
import com.norbelia.calculator.R
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * Base of the Kotlin calculator screens. They set their own Toolbar, so the window has no action
 * bar (theme AppTheme.NoActionBar).
 */
open class BaseActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window is built without an action bar and the screen's
        // own Toolbar takes its place.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}
