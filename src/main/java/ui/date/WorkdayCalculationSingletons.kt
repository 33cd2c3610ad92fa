/*
 * Keeps two composable lambdas, one for a calculate label and one for a share label, each created
 * once for use as button row content.
 */
package ui.date

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

object WorkdayCalculationSingletons {
    internal val calculateButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.calculate))
    }
    /**
     * Shows the share-result string instead of the calculate string.
     */
    internal val shareButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.share_result))
    }
}
