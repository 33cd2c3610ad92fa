/*
 * Converts a picked date and time from one time zone to another. The picked date is kept twice: as
 * a detail object for the picker and as formatted text for conversion. Both zone menus offer the
 * same sorted list of zone ids and start at the device's default zone. The button reads the text
 * with the formatter set to the source zone, then prints the resulting instant with the same
 * formatter switched to the target zone. Until the first press no result is shown; if reading the
 * text fails, a failure message is shown instead.
 */
package ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AGBack
import app.ui.ContentSpacer
import app.ui.VerticalSpacer
import app.unit.YearSource
import app.helper.LogUtils
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.toFormattedString
import com.norbelia.total.activity.base.AGBaseActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun TimeZoneConversionScreen(activity: AGBaseActivity) {
    // The ids are sorted alphabetically so both menus list them in the same order.
    val zoneIds = TimeZone.getAvailableIDs().sorted().toList()
    // dateDetail follows the picked date, so the picker shows and reopens at it; dateText holds
    // the text that is converted.
    var dateDetail by remember { mutableStateOf(YearSource.currentDateDetail()) }
    var dateText by remember { mutableStateOf(dateDetail.toFormattedString()) }
    // Both zones start at the device default, so pressing the button before picking any zone
    // prints the instant in the same zone it was read in.
    var sourceZone by remember { mutableStateOf(TimeZone.getDefault().id) }
    var targetZone by remember { mutableStateOf(TimeZone.getDefault().id) }
    // While this is null, the result line at the bottom is not drawn.
    var result by remember { mutableStateOf<String?>(null) }
    var sourceMenuOpen by remember { mutableStateOf(false) }
    var targetMenuOpen by remember { mutableStateOf(false) }
    // The date text must fit this pattern for parsing to succeed; any text that does not fit
    // throws, and the catch block handles it.
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    AGBack(titleRes = R.string.time_zone_conversion) {
        ContentSpacer()

        Column(modifier = Modifier.padding(16.dp)) {
            VerticalSpacer(8.dp)
            DatePickerDetail(
                dateDetail = dateDetail,
                onDateDetailChange = { selectedDate ->
                    dateDetail = selectedDate
                    dateText = selectedDate.toFormattedString()
                }
            )

            VerticalSpacer(8.dp)

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box {
                    TextButton(onClick = { sourceMenuOpen = true }) { Text(sourceZone) }
                    DropdownMenu(
                        expanded = sourceMenuOpen,
                        onDismissRequest = { sourceMenuOpen = false }
                    ) {
                        zoneIds.forEach { timeZoneId ->
                            DropdownMenuItem(onClick = {
                                sourceZone = timeZoneId
                                sourceMenuOpen = false
                            }) { Text(timeZoneId) }
                        }
                    }
                }

                Box {
                    TextButton(onClick = { targetMenuOpen = true }) { Text(targetZone) }
                    DropdownMenu(
                        expanded = targetMenuOpen,
                        onDismissRequest = { targetMenuOpen = false }
                    ) {
                        zoneIds.forEach { timeZoneId ->
                            DropdownMenuItem(onClick = {
                                targetZone = timeZoneId
                                targetMenuOpen = false
                            }) { Text(timeZoneId) }
                        }
                    }
                }
            }

            VerticalSpacer(16.dp)

            Button(onClick = {
                try {
                    // Parse the text in the source zone, then print the same instant in the target zone
                    formatter.timeZone = TimeZone.getTimeZone(sourceZone)
                    val parsed = formatter.parse(dateText)
                    // The zone is switched only after parsing, because one formatter does both
                    // steps. For example, text ending 12:00:00 read in UTC comes out ending
                    // 14:00:00 for a target zone two hours ahead of UTC.
                    formatter.timeZone = TimeZone.getTimeZone(targetZone)
                    result = formatter.format(parsed!!)
                } catch (e: Exception) {
                    LogUtils.logInfo("TimeZoneConversionScree", "e.message ${e.message}")
                    // The string comes from the activity because stringResource is composable and
                    // cannot be called inside a click handler.
                    result = activity.getString(R.string.conversion_failed)
                }
            }) {
                Text(text = stringResource(id = com.norbelia.calculator.R.string.calculate))
            }

            VerticalSpacer(16.dp)
            // Once set, the result stays as it is when the date or zones change, until the button
            // is pressed again.
            result?.let { Text(text = it) }
        }
    }
}
