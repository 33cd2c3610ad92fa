/*
 * Shows the date validity check screen as Compose content, once the base activity's onCreate has
 * run.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.DateValidationScreen
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 日期合法性判断 Activity
 */
class DateValidationActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen gets this activity as its sole argument.
            DateValidationScreen(this)
        }
    }
}
