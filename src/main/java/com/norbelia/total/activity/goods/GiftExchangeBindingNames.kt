package com.norbelia.total.activity.goods

import androidx.appcompat.widget.Toolbar
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding

/** GiftExchangeActivity reads the toolbar of the shared layout `v` as tbAID; the binding names it toolbar. */
val ActivityToolbarRefreshRecyclerviewBinding.tbAID: Toolbar get() = toolbar
