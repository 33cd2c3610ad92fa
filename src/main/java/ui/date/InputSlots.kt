package ui.date

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

/** The leap-year screen's slots: the year field's label and the check button's content. */
object InputSlots {
    /**
     * Returns the lambda itself, so callers pass it straight into the TextField's label slot
     * without wrapping it.
     */
    fun label(): @Composable () -> Unit = { Text(stringResource(R.string.K0)) }

    /**
     * A plain composable, used as the button's content lambda.
     */
    @Composable
    fun buttonContent() {
        Text(stringResource(R.string.calculate))
    }
}
