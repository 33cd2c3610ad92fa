package ui.date

import androidx.compose.runtime.Composable

/**
 * Wraps DateDifferenceScreen so the activity can set it as content through one shared value.
 */
object DateDifferenceSingletons {
  // Content of the date difference activity
  val screenContent: @Composable () -> Unit = {
    DateDifferenceScreen()
  }
}
