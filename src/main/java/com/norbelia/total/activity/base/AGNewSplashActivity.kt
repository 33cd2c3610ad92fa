package com.norbelia.total.activity.base

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.bootstrap.NetworkUtils
import app.helper.AppInfo
import app.reward.AdManager
import com.norbelia.total.bean.ActionBarAndStatusBar

/**
 * The start screen: the app name, the privacy consent on first run, then the splash-ad strategy
 * ([AdManager.startNextPage]) towards the class in the `main_activity` extra.
 */
open class AGNewSplashActivity : AGBaseActivity() {

    override fun getActionBarStyle(): ActionBarAndStatusBar = ActionBarAndStatusBar.FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = AppInfo.getAppName(this@AGNewSplashActivity)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        })
        @Suppress("DEPRECATION")
        val main = intent.getSerializableExtra("main_activity") as? Class<*>
        if (main == null) {
            finish()
            return
        }
        if (NetworkUtils.isPrivacyAgreed()) {
            AdManager.startNextPage(this, main)
        } else {
            NetworkUtils.showPolicy(this) { AdManager.startNextPage(this, main) }
        }
    }
}
