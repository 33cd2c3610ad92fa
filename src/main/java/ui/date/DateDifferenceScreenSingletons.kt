package ui.date

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

/**
 * The label comes from com.norbelia.total.R, not from the calculator's R, so N0 must exist in that
 * resource set.
 */
object DateDifferenceScreenSingletons {
  // Content of the text button on the date difference screen
  val textButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.N0))
  }
}
