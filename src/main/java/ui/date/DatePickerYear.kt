package ui.date

import android.app.AlertDialog
import android.widget.NumberPicker
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.unit.YearSource
import com.norbelia.calculator.R

/**
 * 年份选择器
 */
@Composable
fun DatePickerYear(
    year: Int,
    minYear: Int = 2013,
    maxYear: Int = YearSource.currentYear() + 1,
    onYearChanged: (Int) -> Unit
) {
    val context = LocalContext.current
    // Remembered once, so a later change of the year argument does not update the label or the
    // picker's start value.
    var selectedYear by remember { mutableIntStateOf(year) }
    TextButton({
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.K0))

        // A new picker is built on every click, starting from the last confirmed value; wrapping
        // is off so it stops at minYear and maxYear.
        var scrolledYear = selectedYear
        val numberPicker = NumberPicker(context).apply {
            this.minValue = minYear
            this.maxValue = maxYear
            this.value = selectedYear
            this.wrapSelectorWheel = false
            this.setOnValueChangedListener { picker, oldVal, newVal ->
                scrolledYear = newVal
            }
        }

        builder.setView(numberPicker)
        // Only the positive button takes and reports the scrolled year; cancelling keeps the label.
        builder.setPositiveButton(context.getString(R.string.w0)) { dialog, which ->
            selectedYear = scrolledYear
            onYearChanged(selectedYear)
        }
        builder.setNegativeButton(context.getString(R.string.u), null)
        builder.show()

    }) {
        Text(text = "${stringResource(R.string.K0)}: ${selectedYear}")
    }
}
