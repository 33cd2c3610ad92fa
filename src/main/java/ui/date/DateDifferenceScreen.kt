/*
 * Shows two date pickers, computes the whole-day gap between the chosen dates and offers to share
 * that number. Each date lives in its own remembered state. A picker callback writes the new date
 * into that state through DateDifferenceContent. That triggers recomposition, and the day count is
 * recomputed from both states on every pass rather than stored.
 */
package ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helper.ShareLauncher
import app.ui.AGBack
import app.ui.AppTopBarDefaults
import app.unit.YearSource
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.toCalendar

@Composable
fun DateDifferenceScreen() {
    val context = LocalContext.current

    AGBack(title = R.string.date_difference) {
        // The two holders are created separately, so changing one date never touches the other.
        val startDate = YearSource.rememberDateState()
        val endDate = YearSource.rememberDateState()

        AppTopBarDefaults.show()


        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(R.string.start_date))
            Spacer(modifier = Modifier.height(8.dp))
            DatePicker(
                currentValue = DateDifferenceContent.getStartDate(startDate)
            ) {
                // Writing here recomposes the screen, which refreshes both this picker's shown
                // value and the day count below.
                DateDifferenceContent.updateStartDate(startDate, it)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(stringResource(R.string.end_date))
            Spacer(modifier = Modifier.height(8.dp))
            DatePicker(
                currentValue = DateDifferenceContent.getEndDate(endDate),
            ) {
                DateDifferenceContent.updateEndDate(endDate, it)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Both dates become calendar times in milliseconds. For example, March 1 to March 3 is
            // 172,800,000 ms, which divided by 86,400,000 gives 2.0, so 2 days; a 23-hour span
            // gives about 0.958, which rounds to 1.
            val differenceMs =
                toCalendar(DateDifferenceContent.getEndDate(endDate)).timeInMillis -
                        toCalendar(DateDifferenceContent.getStartDate(startDate)).timeInMillis
            // Rounded to whole days, so a day that a daylight-saving change makes 23 or 25 hours
            // long still counts as one. An end date before the start date gives a negative count.
            val days = Math.round(differenceMs / (24 * 60 * 60 * 1000.0))
            // The label comes from resources, while the number is inserted as a plain Kotlin long.
            Text("${stringResource(R.string.days_difference)}: $days")

            Spacer(modifier = Modifier.height(16.dp))

            // Only the bare day count is shared, without the label shown on screen.
            TextButton(
                onClick = {
                    ShareLauncher.share(context, days.toString())
                },
                content = DateDifferenceScreenSingletons.textButtonContent
            )
        }
    }
}
