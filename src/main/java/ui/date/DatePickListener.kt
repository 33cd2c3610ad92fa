/*
 * Wraps the date state so the picker's callback can overwrite the selected date.
 */
package ui.date

import androidx.compose.runtime.MutableState
import com.norbelia.calculator.bean.MyDate

internal class DatePickListener(private val state: MutableState<MyDate>) {
    fun applyPickedDate(newDate: MyDate) {
        writeDate(state, newDate)
    }
}
