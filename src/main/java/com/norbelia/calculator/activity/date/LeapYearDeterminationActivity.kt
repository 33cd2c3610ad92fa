/*
 * Shows the leap year check screen as this activity's Compose content, after the base onCreate.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.LeapYearScreen
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 闰年判断 Activity
 */
class LeapYearDeterminationActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen receives the activity itself as its sole argument.
            LeapYearScreen(this)
        }
    }
}
