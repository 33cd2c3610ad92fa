/*
 * Builds a screen showing today's date info when present, a year picker and a scrolling list of
 * holiday entries, all read from the view model. Picking a year stores it in local state and asks
 * the view model to load that year's holidays.
 */
package ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.unit.YearSource
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.DateInfo
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import com.norbelia.total.activity.base.AGBaseActivity
import widget.AGBack
import widget.DividerLine
import widget.VerticalSpacer

@Composable
fun SpecificDatesHolidaysScreen(viewModel: WorkDayViewModel, activity: AGBaseActivity) {
    val todayInfo: DateInfo? = viewModel.getTodayInfo().value
    val items = viewModel.getHolidays()
    // Remembered so the picked year survives recomposition; it starts at YearSource's current year
    // and changes only through the picker.
    var year by remember { mutableIntStateOf(YearSource.currentYear()) }

    AGBack(titleRes = R.string.specific_dates_holidays) {
        DividerLine()
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // When the view model has no info for today, both the spacer and the date line are
            // omitted.
            if (todayInfo != null) {
                VerticalSpacer(height = 8.dp)
                Text(text = stringResource(id = R.string.date_info_format, todayInfo.date))
            }
            DatePickerYear(
                year = year,
                onYearChanged = {
                year = it
                viewModel.loadHolidays(activity,year.toString())
            })
            LazyColumn {
                // The row count is the size of the list read at the top of this composition.
                items(items.size) { index ->
                    // Entries may be null; those rows are left empty
                    val data = items[index] ?: return@items
                    YearDateItem.Content(data)
                }
            }
        }
    }
}
