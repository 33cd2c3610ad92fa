/*
 * Shows specific dates and holidays: onCreate asks a WorkDayViewModel for today's info and for the
 * holidays of YearSource's year, then passes the view model and this activity to the Compose
 * screen.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.unit.YearSource
import ui.date.SpecificDatesHolidaysScreen
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 特定日期/节假日日期 Activity
 */
@AndroidEntryPoint
class SpecificDatesHolidaysActivity : Hilt_SpecificDatesHolidaysActivity() {
    val viewModel: WorkDayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadTodayInfo(this)
        val year = YearSource.year
        // loadHolidays receives the year in its string form.
        viewModel.loadHolidays(this, year.toString())
        setContent {
            SpecificDatesHolidaysScreen(viewModel, this)
        }
    }
}
