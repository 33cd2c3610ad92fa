package com.norbelia.total.activity.integral

import androidx.appcompat.widget.Toolbar
import app.helper.AdminCache
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding

// Names the points screens call that their objects and bindings have under other names.

internal fun AdminCache.save(params: AdminParams) = saveAdminParams(params)

/** The binding's toolbar (id o5), read as tbAID. */
internal val ActivityToolbarRefreshRecyclerviewBinding.tbAID: Toolbar get() = toolbar
