package ui.date

import androidx.compose.runtime.Composable

/**
 * Holds the screen as a stable lambda, so the hosting activity can pass it on without wrapping the
 * call itself.
 */
object DateAddSubSingletons {
  // Content of the date add/subtract activity
  val screenContent: @Composable () -> Unit = {
    DateAddSubScreen()
  }
}
