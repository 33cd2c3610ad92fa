package app.compose

import androidx.annotation.StringRes
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/** Other names of the widget.* scaffold pieces. */
@Composable
fun AGBack(@StringRes titleRes: Int, content: @Composable () -> Unit) = widget.AGBack(titleRes, content = content)

/**
 * ScreenHeader is only a divider.
 */
@Composable
fun ScreenHeader() = Divider()
