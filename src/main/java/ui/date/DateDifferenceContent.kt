/*
 * Thin accessors over Compose MutableState holders for a start and end date. Callers own the
 * holders and pass them in, and the screen reads through the getters and writes through the update
 * functions.
 */
package ui.date

import androidx.compose.runtime.MutableState
import com.norbelia.calculator.bean.MyDate

/**
 * Each write replaces the whole MyDate, so composables reading that state recompose with it.
 */
object DateDifferenceContent {
    fun updateStartDate(
        startDateState: MutableState<MyDate>,
        date: MyDate,
    ) {
        startDateState.value = date
    }

    fun updateEndDate(
        endDateState: MutableState<MyDate>,
        date: MyDate,
    ) {
        endDateState.value = date
    }

    fun getStartDate(startDateState: MutableState<MyDate>): MyDate {
        return startDateState.value
    }

    fun setStartDate(startDateState: MutableState<MyDate>, value: MyDate) {
        startDateState.value = value
    }

    fun getEndDate(endDateState: MutableState<MyDate>): MyDate {
        return endDateState.value
    }

    fun setEndDate(endDateState: MutableState<MyDate>, value: MyDate) {
        endDateState.value = value
    }
}
