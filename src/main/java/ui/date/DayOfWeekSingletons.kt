/*
 * Holds one shared RowScope composable lambda, usable as a Button's content, that shows string
 * resource q as its label.
 */
package ui.date

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

object DayOfWeekSingletons {
  // Content of the day-of-week calculation button
  val buttonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.q))
  }
}
