package app.unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norbelia.calculator.bean.MyDate
import com.norbelia.calculator.bean.MyDateDetail
import java.util.Calendar

/**
 * Today's date for the date tools: a date state a screen remembers for itself, and [myDate], one
 * date state shared by the screens that keep the picked date across screens.
 */
object YearSource {
    /** The shared date state, starting at today. */
    val myDate: MutableState<MyDate> = mutableStateOf(today())

    /** The current year. */
    val year: Int get() = currentYear()

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Each call reads the clock; myDate keeps the day YearSource first loaded, even past midnight,
     * until a screen writes it.
     */
    fun today(): MyDate {
        val c = Calendar.getInstance()
        // Calendar months start at 0, so March (2) becomes 3; days are already 1-based.
        return MyDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** Now, to the second, in the device zone. */
    fun currentDateDetail(): MyDateDetail {
        val c = Calendar.getInstance()
        // HOUR_OF_DAY runs 0–23, so 3 PM is 15.
        return MyDateDetail(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
        )
    }

    /** A date state of the calling composable, starting at today. */
    @Composable
    fun rememberDateState(): MutableState<MyDate> = remember { mutableStateOf(today()) }
}
