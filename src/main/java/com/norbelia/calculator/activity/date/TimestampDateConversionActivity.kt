/*
 * Shows the timestamp-to-date conversion screen as this activity's Compose content, after the base
 * onCreate.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.TimestampDateConversionScreen
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 时间戳转日期 Activity
 */
class TimestampDateConversionActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen is given the activity itself as its sole argument.
            TimestampDateConversionScreen(this)
        }
    }
}
