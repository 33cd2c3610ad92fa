package ui.date

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.MyDateDetail
import com.norbelia.calculator.bean.toFormattedString

/**
 * A date-and-time picker beside [DatePicker]: a button showing [dateDetail] that opens a date
 * dialog, then a time dialog, and reports the picked date and time to [onDateDetailChange]. The
 * caller holds the value; what it passes back in is what the button shows and the dialogs start at.
 */
@Composable
fun DatePickerDetail(
    dateDetail: MyDateDetail,
    onDateDetailChange: (MyDateDetail) -> Unit,
) {
    val context = LocalContext.current
    // The time dialog opens only after a date is set, and cancelling either dialog reports
    // nothing. Dialog months are zero-based: March is 3 here and 2 in the dialog. Seconds are
    // always reported as 0.
    TextButton(onClick = {
        DatePickerDialog(
            context,
            { _, year, month, day ->
                TimePickerDialog(
                    context,
                    { _, hour, minute ->
                        onDateDetailChange(MyDateDetail(year, month + 1, day, hour, minute, 0))
                    },
                    dateDetail.hour,
                    dateDetail.minute,
                    true
                ).show()
            },
            dateDetail.year,
            dateDetail.month - 1,
            dateDetail.dayOfMonth
        ).show()
    }) {
        // The label is followed by the value's formatted text.
        Text(stringResource(R.string.I0) + ": " + dateDetail.toFormattedString())
    }
}
