package topbar

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** Another name of [widget.AGBack]. */
@Composable
fun AGBack(@StringRes titleRes: Int, topBar: (@Composable () -> Unit)? = null, content: @Composable () -> Unit) =
    widget.AGBack(titleRes, topBar, content)
