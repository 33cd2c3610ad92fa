package com.norbelia.total.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** Another name of [widget.AGBack]. */
@Composable
fun AGBack(@StringRes title: Int, content: @Composable () -> Unit) = widget.AGBack(title, content = content)
