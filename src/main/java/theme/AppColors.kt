package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colours (AppTheme's primary #1E88E5). */
val TopBarColor = Color(0xFF1E88E5)

object AppColors {
    val primary = TopBarColor
    val primaryDark = Color(0xFF1565C0)
    val accent = Color(0xFFFF7043)

    @Composable
    fun titleColor(): Color = MaterialTheme.colors.onSurface
}

/** The app's Material theme around a screen's content. */
@Composable
fun AppScaffold(content: @Composable () -> Unit) {
    // Copies the surrounding Material colours and replaces only primary, primaryVariant and
    // secondary; every other colour still comes from the enclosing theme.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(primary = AppColors.primary, primaryVariant = AppColors.primaryDark, secondary = AppColors.accent),
        content = content
    )
}
