/*
 * Supplies the main screen's four sticky group headers as composable lambdas on LazyItemScope,
 * which a lazy list's sticky-header slot can take directly, each drawing the shared Header with
 * its own string resource.
 */
package app.mainscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R

/** The sticky group headers of the main screen. */
object MainScreenHeaders {
    /**
     * Each header is a val holding one lambda, so every use passes the same instance.
     */
    val calculatorHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.base_header_calculator) }
    val unitHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.base_header_unit) }
    val dateHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.base_header_date) }
    val healthHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.base_header_health) }
}

/**
 * Private and shared by all four headers, so a change to the header look here applies to every
 * group at once.
 */
@Composable
private fun Header(textRes: Int) {
    // Primary colour at 12% alpha gives a lightly tinted band across the full width; the text in
    // full primary stands out on it.
    Surface(color = MaterialTheme.colors.primary.copy(alpha = 0.12f), modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.primary,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}
