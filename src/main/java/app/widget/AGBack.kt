package app.widget

import androidx.annotation.StringRes
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Other names of the widget.* scaffold pieces. */
@Composable
fun AGBack(@StringRes title: Int, content: @Composable () -> Unit) = widget.AGBack(title, content = content)

/**
 * The same as AGBack above, under another parameter name.
 */
@Composable
fun AppTopBarScaffold(@StringRes titleResId: Int, content: @Composable () -> Unit) =
    widget.AGBack(titleResId, content = content)

@Composable
fun VerticalSpacer(height: Dp) = widget.VerticalSpacer(height)

/**
 * AppHeader, AppDivider and AppNavIcon all draw the same divider.
 */
@Composable
fun AppHeader() = Divider()

@Composable
fun AppDivider() = Divider()

/** An empty slot in the content where other screens put their navigation icon: a divider. */
@Composable
fun AppNavIcon() = Divider()
