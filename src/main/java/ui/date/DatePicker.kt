/*
 * Edits a MyDate either as typed "year-month-day" text or through the platform date dialog, and
 * reports each accepted date through onDateChanged. In editable mode a text field keeps its own
 * text state and parses it on every change; otherwise a button shows the date and only the dialog
 * can change it. Both dialogs are seeded from currentDate.toCalendar().
 */
package ui.date

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.MyDate
import com.norbelia.calculator.bean.toCalendar
import java.util.Calendar
import toast.ToastHelper

@Composable
fun DatePicker(
    currentDate: MyDate,
    editable: Boolean = false,
    onDateChanged: (MyDate) -> Unit,
) {
    val context = LocalContext.current

    if (editable) {
        // Remembered without a key, so the text is seeded from currentDate only once; later
        // changes to currentDate do not rewrite it.
        var dateText by remember {
            mutableStateOf("${currentDate.year}-${currentDate.month}-${currentDate.dayOfMonth}")
        }
        TextField(
            value = dateText,
            onValueChange = { newText ->
                dateText = newText
                val parts = newText.split("-")
                if (parts.size == 3) {
                    // Only input with exactly three dash-separated parts gets here; other input is
                    // shown but never reported.
                    try {
                        val newDate = MyDate(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
                        // Rewrites the text in its plain form, so "2024-03-05" becomes "2024-3-5"
                        // before the callback runs.
                        dateText = "${parts[0].toInt()}-${parts[1].toInt()}-${parts[2].toInt()}"
                        onDateChanged(newDate)
                    }catch (e:Exception){
                        // A part that is not a number, as in "2024-3-", fails here; a toast is
                        // shown and the typed text stays.
                        ToastHelper.showToast(R.string.J)
                    }
                }
            },
            modifier = Modifier.clickable {
                val calendar = currentDate.toCalendar()
                android.app.DatePickerDialog(
                    context,
                    { _, year, month, day ->
                        dateText = "$year-${month + 1}-$day"
                        // The dialog counts months from zero, so March arrives as 2 and is stored
                        // as 3.
                        onDateChanged(MyDate(year, month + 1, day))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            },
            label = {
                Text(text = stringResource(R.string.I0))
            }
        )
    } else {
        TextButton(
            onClick = {
                val calendar = currentDate.toCalendar()
                android.app.DatePickerDialog(
                    context,
                    { _, year, month, day ->
                        onDateChanged(MyDate(year, month + 1, day))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        ) {
            // Reads the date straight from currentDate, so the label follows the caller's value
            // each time it recomposes.
            Text(
                text = stringResource(R.string.I0) + ": " +
                        "${currentDate.year}-${currentDate.month}-${currentDate.dayOfMonth}"
            )
        }
    }
}
