/*
 * Compose scaffolding for the tool screens: AGBack resolves a title resource and hands off to
 * AGBackText, which draws a Material top bar over a full-size content column, and
 * AppTopBarScaffold funnels into AGBack. The default navigation icon finishes the hosting
 * activity, and a caller's topBar lambda takes its place. The small helpers below give dividers,
 * fixed-height spacers and themed text.
 */
package widget

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R

/**
 * The screens' scaffold: a top bar with a back button and a title, then the content. [topBar]
 * replaces the back button. The other AGBack/AppTopBarScaffold names delegate here.
 */
@Composable
fun AGBack(
    @StringRes titleRes: Int,
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) = AGBackText(stringResource(titleRes), topBar, content)

@Composable
fun AGBackText(
    title: String,
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    MaterialTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            // A non-null topBar fills only the navigation icon slot; the title is drawn either
            // way.
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = topBar ?: { BackNavigationIcon() },
            )
            // The content takes the space below the bar, and its children stack top to bottom with
            // no added spacing.
            Column(modifier = Modifier.fillMaxSize()) { content() }
        }
    }
}

/** The back arrow: closes the hosting activity. */
@Composable
fun BackNavigationIcon() {
    // as? yields null when the composition's context is not an Activity, such as a wrapped
    // context, and the click then does nothing.
    val activity = LocalContext.current as? Activity
    IconButton(onClick = { activity?.finish() }) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.base_back)
        )
    }
}

/**
 * titleResId defaults to titleRes, so callers may pass either name; only titleResId reaches
 * AGBack.
 */
@Composable
fun AppTopBarScaffold(
    @StringRes titleRes: Int = 0,
    @StringRes titleResId: Int = titleRes,
    content: @Composable () -> Unit,
) = AGBack(titleResId, content = content)

/** The thin line under the top bar, first in a scaffold's content. */
@Composable
fun DividerLine() = Divider()

/**
 * DividerLine, ScreenHeader and AppTopBarSpacer all draw the same default Divider.
 */
@Composable
fun ScreenHeader() = Divider()

@Composable
fun AppTopBarSpacer() = Divider()

/**
 * A fixed-height gap for separating stacked items in a column.
 */
@Composable
fun VerticalSpacer(height: Dp) = Spacer(modifier = Modifier.height(height))

@Composable
fun ResText(@StringRes textRes: Int, modifier: Modifier = Modifier) =
    Text(text = stringResource(textRes), modifier = modifier, style = MaterialTheme.typography.body1)

/**
 * The padding is added after the caller's modifier, giving 4dp above and below the text.
 */
@Composable
fun MessageText(text: String, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.body2)
