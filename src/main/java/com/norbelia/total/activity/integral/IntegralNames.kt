package com.norbelia.total.activity.integral

import androidx.appcompat.widget.Toolbar
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding

// Names the points screens call that their objects and bindings have under other names.

/** The binding's toolbar (id o5), read as tbAID. */
internal val ActivityToolbarRefreshRecyclerviewBinding.tbAID: Toolbar get() = toolbar

/** material3's former name of [TopAppBarDefaults.topAppBarColors] for a small top bar. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
internal fun androidx.compose.material3.TopAppBarDefaults.smallTopAppBarColors(
    containerColor: androidx.compose.ui.graphics.Color,
    titleContentColor: androidx.compose.ui.graphics.Color,
): androidx.compose.material3.TopAppBarColors =
    topAppBarColors(containerColor = containerColor, titleContentColor = titleContentColor)
