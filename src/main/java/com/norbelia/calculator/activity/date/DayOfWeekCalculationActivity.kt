/*
 * Shows the day-of-week calculation screen as Compose content, after the base activity's onCreate
 * has run.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.DayOfWeekCalculationScreen
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 星期计算 Activity
 */
class DayOfWeekCalculationActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This activity is handed to the screen as its only argument.
            DayOfWeekCalculationScreen(this)
        }
    }
}
