/*
 * Lays out the home screen inside MaterialTheme as a column filling the screen: first a raised,
 * full-width header holding homeTitle, then the content below it.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The home scaffold: the title header, then the content filling the rest. */
@Composable
fun AGMainScreen(content: @Composable () -> Unit, homeTitle: @Composable () -> Unit) {
    MaterialTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            Surface(elevation = 2.dp, modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // ProvideTextStyle makes any Text inside homeTitle default to h6 without the
                    // caller choosing a style.
                    ProvideTextStyle(MaterialTheme.typography.h6) { homeTitle() }
                }
            }
            // Content is placed right under the header, with no padding of its own.
            content()
        }
    }
}
