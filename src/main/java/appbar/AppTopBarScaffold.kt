package appbar

import androidx.compose.runtime.Composable

/** widget.AGBack with a title text. */
@Composable
fun AppTopBarScaffold(title: String, content: @Composable () -> Unit) = widget.AGBackText(title, content = content)
