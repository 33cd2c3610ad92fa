package background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The screen's backdrop: a box painted in [color], over the whole screen when [fillMaxSize]. */
@Composable
fun BackgroundSurface(color: Color, fillMaxSize: Boolean) {
    // Without fillMaxSize the empty box takes its minimum size, often zero, so no color shows.
    val modifier = if (fillMaxSize) Modifier.fillMaxSize() else Modifier
    Box(modifier = modifier.background(color))
}
