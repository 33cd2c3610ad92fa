/*
 * Shows a paged list of integral history records fetched through AGIntegralViewModel, with
 * pull-to-refresh and load-more. onCreate inflates the layout and sets up the toolbar, then calls
 * initRecyclerView. initRecyclerView attaches the adapter and then sets up the refresh layout, and
 * that setup issues the first load. Each successful load appends to dataList and hands the whole
 * list to the adapter. page only advances after a non-empty response.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.calculator.R
import com.norbelia.total.adapter.rv.IntegralDetailAdapter
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding
import com.norbelia.total.viewmodel.AGIntegralViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.helper.AppInfoHelper
import helper.ToolbarHelper
import toast.ToastHelper

@AndroidEntryPoint
class IntegralDetailActivity : Hilt_IntegralDetailActivity() {
    private val viewModel: AGIntegralViewModel by viewModels()
    private lateinit var binding: ActivityToolbarRefreshRecyclerviewBinding
    /**
     * This is the next page to request, starting at 1, and a refresh resets it. It only increments
     * after a page that has items, so after two non-empty loads it is 3.
     */
    var page = 1

    lateinit var adapter: IntegralDetailAdapter

    /**
     * Holds every page loaded since the last refresh. The adapter is always given this full list,
     * not just the newest page.
     */
    val dataList = ArrayList<IntegralHistory>()

    private fun bindAdapterListener() {
        adapter.setOnItemClickListener(object : IntegralDetailAdapter.OnItemClickListener{

            override fun onItemClick(position: Int, item: IntegralHistory) {
                // Item clicks need no action on this screen.
            }
        })
    }


    private fun initRecyclerView() {
        adapter = IntegralDetailAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        bindAdapterListener()
        // This must run after the adapter is assigned, because it triggers the first load and that
        // load's callback calls adapter.setData.
        initRefreshLayout()

    }

    private fun initRefreshLayout() {
        // Clears any earlier no-more-data flag so that load-more starts out enabled.
        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.setEnableLoadMore(true)
        // Load-more passes isLoadMore = false and refresh passes true. In loadData that flag
        // chooses finishRefresh for refreshes and the initial load, and the finishLoadMore calls
        // for load-more.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadData(false, false)

        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            loadData(true, true)

        }
        // The initial load takes the refresh path, which starts at page 1 with an empty list.
        loadData(true, true)

    }

    /**
     * Requests one page and merges it into dataList. When isRefresh is set, page goes back to 1
     * and the list is cleared before the request is sent.
     */
    private fun loadData(isRefresh: Boolean, isLoadMore: Boolean) {
        if (isRefresh) {
            page = 1
            dataList.clear()
        }
        showLoading()
        viewModel.getIntegralDetail(
            token = AppInfoHelper.getToken(this),
            packageName = packageName,
            channel = AppInfoHelper.getChannel(this),
            page = page,
            successCallback = { data ->
                dismissLoading()
                if (data.isEmpty()) {
                    // An empty page ends a refresh as unsuccessful, or marks load-more as having
                    // no more data.
                    if (isLoadMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // If nothing has loaded at all, the empty state slides in. An empty page after
                    // earlier pages only shows a toast, and page does not advance.
                    if (dataList.isEmpty()) {
                        binding.emptyState.show(android.R.anim.slide_in_left, OvershootInterpolator())
                    } else {
                        ToastHelper.showRes(R.string.no_more_data)
                    }
                    // The list is still pushed to the adapter, so a list cleared by a refresh
                    // shows as empty.
                    adapter.setData(dataList)
                    return@getIntegralDetail
                }
                dataList.addAll(data)
                page++
                adapter.setData(dataList)
                binding.emptyState.visibility = View.GONE
                if (isLoadMore) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            },
            errorCallback = { error ->
                dismissLoading()
                if (isLoadMore) {
                    // On failure a refresh ends as unsuccessful, while a failed load-more is
                    // marked as having no more data. page is unchanged, so the next attempt asks
                    // for the same page.
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                ToastHelper.showText(error)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityToolbarRefreshRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarHelper.initToolbar(
            this,
            R.string.integral_detail, binding.tbAID
        )
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
