package com.norbelia.total.activity.integral

import androidx.appcompat.widget.Toolbar
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding

// A name the points screens call that their binding has under another name.

/** The binding's toolbar (id o5), read as tbAID. */
internal val ActivityToolbarRefreshRecyclerviewBinding.tbAID: Toolbar get() = toolbar

