/*
 * Holds a single composable lambda that draws the localized convert label, created once and
 * reusable as any button's row content.
 */
package ui.date

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

object TimeZoneConversionSingletons {
    internal val convertButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.convert))
    }
}
