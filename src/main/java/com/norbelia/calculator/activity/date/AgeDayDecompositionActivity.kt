/*
 * Shows the age calculation screen as this activity's Compose content, after the base activity's
 * own onCreate has run.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.AgeCalculationScreen
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 年龄计算拆分 Activity
 */
class AgeDayDecompositionActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The activity itself is the only argument the screen receives.
            AgeCalculationScreen(this)
        }
    }
}
