package com.norbelia.total.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R

/** The top bar's back arrow of the compose screens here; [onClick] leaves the screen. */
@Composable
fun AGBackButton(onClick: () -> Unit) {
    // UI tests can find this button by the tag "back", so renaming the tag changes what those
    // lookups must use.
    IconButton(onClick = onClick, modifier = Modifier.testTag("back")) {
        // The description comes from a string resource, so screen readers announce it in the app's
        // language.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.base_back))
    }
}
