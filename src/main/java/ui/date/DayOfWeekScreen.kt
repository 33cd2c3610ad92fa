/*
 * Composes the day-of-week screen: a date picker, a Calculate button and, once something has been
 * computed, a result line. The date and the result live in two MutableState holders that are
 * created here and shared with the action classes. Those classes read and write the holders
 * through the helpers below, and a write to either one makes Compose redraw the screen.
 * getWeekdayName maps a date to a weekday string through java.util.Calendar.
 */
package ui.date

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.AGBack
import app.compose.ScreenHeader
import app.unit.YearSource
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.MyDate
import com.norbelia.calculator.bean.toCalendar
import com.norbelia.total.activity.base.AGBaseActivity
import java.util.Calendar

@Composable
fun DayOfWeekCalculationScreen(activity: AGBaseActivity) {
    val dateState = YearSource.rememberDateState()
    // Starts as null so that no result line shows before the first calculation, and remember keeps
    // it across recompositions.
    val resultState: MutableState<String?> = remember { mutableStateOf<String?>(null) }
    AGBack(titleRes = R.string.day_of_week_calculation) {
        ScreenHeader()
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // Keyed on dateState, so the listener is rebuilt only when a different state holder is
            // supplied.
            val onDateChanged = remember(dateState) { DatePickListener(dateState) }
            DatePicker(date = readDate(dateState), onDateChanged = onDateChanged::applyPickedDate)
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = CheckAdAccessAction(activity, dateState, resultState),
            ) {
                Text(stringResource(R.string.calculate))
            }
            Spacer(modifier = Modifier.height(16.dp))
            val result = readResult(resultState)
            // Null means nothing has been calculated yet, so the line stays hidden.
            if (result != null) {
                Text("${stringResource(R.string.calculation_result)}: $result")
            }
        }
    }
}

private fun getDate(state: MutableState<MyDate>): MyDate = state.value

private fun setDate(state: MutableState<MyDate>, date: MyDate) {
    state.value = date
}

private fun getResult(state: MutableState<String?>): String? = state.value

private fun setResult(state: MutableState<String?>, result: String?) {
    state.value = result
}

/**
 * Internal entry points for the action classes; they forward to the private getters and setters
 * above.
 */
internal fun readDate(state: MutableState<MyDate>): MyDate {
    return getDate(state)
}

internal fun writeDate(state: MutableState<MyDate>, date: MyDate) {
    setDate(state, date)
}

internal fun readResult(state: MutableState<String?>): String? {
    return getResult(state)
}

internal fun writeResult(state: MutableState<String?>, result: String?) {
    setResult(state, result)
}

fun getWeekdayName(date: MyDate, activity: AGBaseActivity): String {
    // DAY_OF_WEEK gives one of the seven Calendar constants; for example, a date falling on
    // Calendar.MONDAY returns the monday string, and else covers any other value.
    return when (toCalendar(date).get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> activity.getString(R.string.sunday)
        Calendar.MONDAY -> activity.getString(R.string.monday)
        Calendar.TUESDAY -> activity.getString(R.string.tuesday)
        Calendar.WEDNESDAY -> activity.getString(R.string.wednesday)
        Calendar.THURSDAY -> activity.getString(R.string.thursday)
        Calendar.FRIDAY -> activity.getString(R.string.friday)
        Calendar.SATURDAY -> activity.getString(R.string.saturday)
        else -> activity.getString(R.string.no_weekday)
    }
}
