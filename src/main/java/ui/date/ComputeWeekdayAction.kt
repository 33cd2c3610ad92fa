/*
 * Reads the selected date, turns it into a localized weekday name and stores that in the result
 * state, which the screen then shows.
 */
package ui.date

import androidx.compose.runtime.MutableState
import com.norbelia.calculator.bean.MyDate
import com.norbelia.total.activity.base.AGBaseActivity

internal class ComputeWeekdayAction(
    private val activity: AGBaseActivity,
    private val dateState: MutableState<MyDate>,
    private val resultState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val date = readDate(dateState)
        writeResult(resultState, getWeekdayName(date, activity))
    }
}
