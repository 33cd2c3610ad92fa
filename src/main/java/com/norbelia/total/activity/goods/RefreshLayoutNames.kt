package com.norbelia.total.activity.goods

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// SmartRefreshLayout's members under the R8-renamed names this package's screens call.

internal fun SmartRefreshLayout.l(): RefreshLayout = resetNoMoreData()

internal fun SmartRefreshLayout.D(enabled: Boolean): RefreshLayout = setEnableLoadMore(enabled)

internal fun SmartRefreshLayout.F(listener: OnLoadMoreListener): RefreshLayout = setOnLoadMoreListener(listener)

internal fun SmartRefreshLayout.G(listener: OnRefreshListener): RefreshLayout = setOnRefreshListener(listener)

internal fun SmartRefreshLayout.v(success: Boolean): RefreshLayout = finishRefresh(success)

internal fun SmartRefreshLayout.s(): RefreshLayout = finishRefresh()

internal fun SmartRefreshLayout.n(): RefreshLayout = finishLoadMore()

internal fun SmartRefreshLayout.r(): RefreshLayout = finishLoadMoreWithNoMoreData()
