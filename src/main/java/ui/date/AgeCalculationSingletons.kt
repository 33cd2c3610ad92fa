/*
 * Holds one shared RowScope composable lambda, usable as a Button's content slot, that shows
 * string resource p as text.
 */
package ui.date

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

object AgeCalculationSingletons {
    // Content of the age calculation button
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.p))
    }
}
