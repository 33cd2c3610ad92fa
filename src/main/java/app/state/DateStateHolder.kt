package app.state

import androidx.compose.runtime.MutableState
import app.unit.YearSource
import com.norbelia.calculator.bean.MyDate

/** Another name of [YearSource.myDate], the shared date state. */
object DateStateHolder {
    /**
     * Always the same state object; a write reaches every screen reading it.
     */
    fun dateState(): MutableState<MyDate> = YearSource.myDate
}
