package com.norbelia.calculator.ui.date

import androidx.compose.runtime.Composable
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import com.norbelia.total.activity.base.AGBaseActivity

// The date activities import their screens from this package; the screens live in ui.date.

@Composable
fun DateValidationScreen(activity: AGBaseActivity) = ui.date.DateValidationScreen(activity)

@Composable
fun DayOfWeekCalculationScreen(activity: AGBaseActivity) = ui.date.DayOfWeekCalculationScreen(activity)

@Composable
fun WorkdayCalculationScreen(viewModel: WorkDayViewModel, activity: AGBaseActivity) =
    ui.date.WorkdayCalculationScreen(viewModel, activity)

/** The holidays screen, [ui.date.SpecificDatesHolidaysScreen]. */
@Composable
fun ScreenContent(viewModel: WorkDayViewModel, activity: AGBaseActivity) =
    ui.date.SpecificDatesHolidaysScreen(viewModel, activity)
