/*
 * Shows a progress spinner centred in all the space the parent gives, for screens whose data is
 * still loading.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A centred spinner while a screen's data loads. */
@Composable
fun LoadingIndicator() {
    // The "loading" tag lets UI tests find the spinner.
    Box(Modifier.fillMaxSize().testTag("loading"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
