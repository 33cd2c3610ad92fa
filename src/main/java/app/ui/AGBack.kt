/*
 * Forwards the app.ui names to the widget scaffold pieces; titleRes defaults to title, so callers
 * may pass either, and 0 when neither is given.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Other names of the widget.* scaffold pieces. */
@Composable
fun AGBack(@StringRes title: Int = 0, @StringRes titleRes: Int = title, content: @Composable () -> Unit) =
    widget.AGBack(titleRes, content = content)

@Composable
fun VerticalSpacer(height: Dp) = widget.VerticalSpacer(height)

/**
 * Draws only a divider.
 */
@Composable
fun ContentSpacer() = Divider()

object AppTopBarDefaults {
    @Composable
    fun show() = Divider()
}
