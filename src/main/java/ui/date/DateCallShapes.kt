package ui.date

import androidx.compose.runtime.Composable
import com.norbelia.calculator.bean.MyDate

// The argument names and shapes the date screens call their helpers with.

/**
 * [DatePicker] under the other argument names the screens use: the date as [date], [myDate] or
 * [currentValue]; [showTool] for an editable field; the listener as [onDateSelected] or
 * [onDateChanged] (also the trailing lambda).
 */
@Composable
@JvmName("DatePickerNamed")
fun DatePicker(
    date: MyDate? = null,
    myDate: MyDate? = null,
    currentValue: MyDate? = null,
    showTool: Boolean = false,
    onDateSelected: ((MyDate) -> Unit)? = null,
    onDateChanged: ((MyDate) -> Unit)? = null,
) {
    // The first non-null of date, myDate and currentValue is shown; with all three null nothing is
    // drawn. onDateSelected wins over onDateChanged, and with neither a pick is dropped.
    DatePicker(
        currentDate = date ?: myDate ?: currentValue ?: return,
        editable = showTool,
        onDateChanged = { picked -> (onDateSelected ?: onDateChanged)?.invoke(picked) }
    )
}
