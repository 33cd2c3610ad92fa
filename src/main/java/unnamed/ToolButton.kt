/*
 * Main-screen tool buttons: each is a Material Button with 4dp padding, and both ActionButton
 * overloads delegate to ToolButton, one taking text and one a string resource.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A tool's button on the main screen. */
@Composable
fun ToolButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.padding(4.dp)) {
        Text(text = text)
    }
}

/** Another name of [ToolButton]. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) = ToolButton(text, onClick)

/**
 * The resource is resolved during composition, so the label follows the current configuration.
 */
@Composable
fun ActionButton(@StringRes textRes: Int, onClick: () -> Unit) = ToolButton(stringResource(textRes), onClick)
