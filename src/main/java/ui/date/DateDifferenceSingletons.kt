package ui.date

import androidx.compose.runtime.Composable

/**
 * Wraps showDateDifference so the activity can set it as content through one shared value.
 */
object DateDifferenceSingletons {
  // Content of the date difference activity
  val screenContent: @Composable () -> Unit = {
    showDateDifference()
  }
  val Lambda1 get() = screenContent
}
