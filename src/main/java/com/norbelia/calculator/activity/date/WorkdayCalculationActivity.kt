/*
 * Shows the workday/rest-day calculation screen, backed by a WorkDayViewModel scoped to this
 * activity through viewModels().
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import ui.date.WorkdayCalculationScreen
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 工作日/休息日计算 Activity
 */
@AndroidEntryPoint
class WorkdayCalculationActivity : Hilt_WorkdayCalculationActivity() {
    private val viewModel: WorkDayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only today's info is loaded here, with no holiday load for a year as in the holidays
        // screen; the request is made before setContent composes the screen.
        viewModel.loadTodayInfo(this)
        setContent {
            WorkdayCalculationScreen(viewModel, this)
        }
    }
}
