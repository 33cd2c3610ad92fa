/*
 * Lists exchangeable gifts in a two-column staggered grid with pull-to-refresh and load-more
 * paging, and opens the detail screen for a tapped gift. All loaded pages accumulate in goodsList,
 * while page holds the next page number to request. loadGoods is the single path for both refresh
 * and load-more, and after each non-empty response it pushes the whole accumulated list to the
 * adapter. onCreate must set the binding before initRecyclerView, which creates the adapter, wires
 * clicks and then triggers the first refresh.
 */
package com.norbelia.total.activity.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norbelia.calculator.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.adapter.rv.GiftExchangeAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.Goods
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding
import com.norbelia.total.viewmodel.AGGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastHelper
import utils.ToolbarHelper

/**
 *
 *  礼品兑换界面
 */

@AndroidEntryPoint
class GiftExchangeActivity : Hilt_GiftExchangeActivity() {


    lateinit var adapter: GiftExchangeAdapter
    private lateinit var binding: ActivityToolbarRefreshRecyclerviewBinding
    private val viewModel: AGGoodsViewModel by viewModels()
    override fun getActionBarStyle(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }
    /**
     * Holds every gift loaded since the last refresh, in page order, and is cleared only when a
     * refresh starts.
     */
    val goodsList: ArrayList<Goods> = ArrayList()
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page, so an empty or
     * failed load asks for the same number next time.
     */
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolbarRefreshRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolbarHelper.setup(this,R.string.gift_exchange, binding.tbAID)
        initRecyclerView()
    }



    //初始化RecyclerView
    private fun initRecyclerView() {
        adapter = GiftExchangeAdapter(this@GiftExchangeActivity)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        // Must follow the adapter assignment above, because adapter is lateinit and is read here.
        setupItemClick()
        initRefresh()
    }

    //初始化下拉加载更多、刷新控件
    private fun initRefresh() {
        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.setEnableLoadMore(true)
        //加载更多、下拉刷新监听
        binding.refreshLayout.setOnLoadMoreListener { loadGoods(false, false) }
        binding.refreshLayout.setOnRefreshListener {
            loadGoods(true, true)
        }
        //初始状态开始执行一次刷新
        loadGoods(true, true)
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener { _, data ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            // The tapped Goods item travels to the detail screen as an extra under the "data" key.
            intent.putExtra("data", data)
            startActivity(intent)
        }
    }


    //加载礼品数据
    private fun loadGoods(refresh: Boolean, notify: Boolean) {
        //如果是下拉刷新，则需要置空列表
        if (refresh) {
            // Reset before the request is sent, so a refresh always asks for page 1; the list is
            // emptied at once, even if the request then fails.
            page = 1
            goodsList.clear()
        }
        //加载前显示loading
        showLoading()
        viewModel.queryGoods(
            page,
            callback = {
                //关闭loading
                dismissLoading()
                if (it.isEmpty()) {
                    // notify is true only for refreshes, so an empty refresh is finished as
                    // unsuccessful, while an empty load-more marks the end of the data.
                    if (notify) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    if (goodsList.isEmpty()) {
                        binding.emptyState.show(
                            android.R.anim.slide_in_left,
                            OvershootInterpolator()
                        )
                    } else {
                        ToastHelper.show(R.string.no_more_data)
                    }
                    adapter.setData(goodsList)
                } else {
                    goodsList.addAll(it)
                    // For example, after the first refresh returns items, page becomes 2 and the
                    // next load-more asks for page 2.
                    page += 1
                    adapter.setData(goodsList)
                    binding.emptyState.visibility = View.GONE
                    if (notify) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
                }
            },
            error = {
                //关闭loading
                dismissLoading()
                //加载失败
                if (notify) binding.refreshLayout.finishRefresh(false) else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                ToastHelper.showError(it)
            }
        )
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}
