/*
 * Keeps one DialogState per composition position, across recompositions.
 */
package dialogcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dialogstate.DialogState

@Composable
fun rememberDialogState(): DialogState = remember { DialogState() }
