/*
 * Shows the time zone conversion screen as Compose content, once the base activity's onCreate has
 * run.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.TimeZoneConversionScreen
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 时区换算 Activity
 */
class TimeZoneConversionActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This activity is the screen's only argument.
            TimeZoneConversionScreen(this)
        }
    }
}
