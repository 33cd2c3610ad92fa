/*
 * Gives the withdraw screen its top-bar title, back and help slots, plus the row shown while its
 * state loads, as composable lambdas. Each call returns a new lambda, and the caller decides where
 * and when it is composed. None of them handle clicks; the icons carry only content descriptions
 * for accessibility.
 */
package icons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R

/** The slots of the withdraw screen's top bar and its placeholder while the state loads. */
object WithDrawIcons {
    fun title(): @Composable () -> Unit = { Text(stringResource(R.string.withdraw_title)) }

    fun back(): @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
    }

    fun help(): @Composable () -> Unit = {
        Icon(Icons.Filled.Info, contentDescription = "帮助")
    }

    /**
     * Typed as a LazyItemScope extension so it can be passed straight to a LazyColumn item. It
     * fills the width and centres the loading text inside 32dp of padding.
     */
    fun emptyState(): @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.withdraw_loading),
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            textAlign = TextAlign.Center,
        )
    }
}
