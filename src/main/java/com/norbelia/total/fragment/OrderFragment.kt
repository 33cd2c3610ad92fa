/*
 * Shows a paged, pull-to-refresh list of orders filtered by the "index" argument and lets each row
 * open goods, express or order details or change the order's status. newInstance stores the index,
 * onCreateView inflates the binding, and onStart calls initViews, which builds the adapter, wires
 * the row callbacks and the refresh layout, then loads page 1. loadData merges server pages into
 * dataList and advances page, while the refresh layout's refresh and load-more callbacks drive
 * later calls. The row callbacks and the loader both go through the activity-scoped
 * AGGoodsViewModel.
 */
package com.norbelia.total.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.calculator.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.goods.GoodsDetailActivity
import com.norbelia.total.activity.order.OrderDetailActivity
import com.norbelia.total.adapter.rv.OrderAdapter
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.databinding.FragmentOrderBinding
import com.norbelia.total.viewmodel.AGGoodsViewModel
import app.helper.AppInfoHelper
import toast.ToastHelper

class OrderFragment : Fragment() {

    companion object {

        /**
         * The index is read back in loadData and sent as the query_status search filter.
         */
        fun newInstance(index: Int): OrderFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }

    }

    lateinit var binding: FragmentOrderBinding

    val viewModel: AGGoodsViewModel by activityViewModels()

    lateinit var adapter: OrderAdapter

    /**
     * Holds every order loaded so far and is handed back to the adapter in full after each
     * response.
     */
    val dataList = arrayListOf<GoodsOrder>()

    /**
     * Requires adapter to be created first, as initViews does just before calling this.
     */
    fun initItemActions() {
        adapter.setOnGoodsClickListener { _, data ->
            viewModel.loadGoods(
                data.goods_id,
                success = {
                    val main = it.main
                    if (main.id == 0L) {
                        // A goods record whose main id is 0 is treated as not found, so no detail
                        // screen opens.
                        ToastHelper.showText(
                            getString(
                                R.string.goods_not_found
                            )
                        )
                    } else {
                        startActivity(
                            Intent(requireContext(), GoodsDetailActivity::class.java)
                                .putExtra("data", main))
                    }
                },
                fail = {
                    ToastHelper.showText(it)
                })

        }

        adapter.setOnStatusClickListener { _, data ->
            val id = AppInfoHelper.getDeviceUniqueId(requireContext())
            // The device unique id is sent with the order id, and on success the row is marked
            // locally with status 3 and the list redrawn without reloading it.
            viewModel.updateOrderStatus(data.id,
                id,
                success = {
                    data.status = 3
                    adapter.notifyDataSetChanged()


                },
                fail = {
                    ToastHelper.showText(it)


                }
            )
        }

        adapter.setOnExpressClickListener { _, data ->
            startActivity(
                Intent(requireContext(), ExpressActivity::class.java)
                    .putExtra("data", data)
            )
        }
        adapter.setOnDetailClickListener { _, data ->
            startActivity(
                Intent(requireContext(), OrderDetailActivity::class.java)
                    .putExtra("data", data)
            )
        }
    }

    fun initViews() {

        // Each onStart builds a new adapter, so the listeners are registered again on that
        // instance.
        adapter = OrderAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        initItemActions()
        initRefreshLayout()


    }

    fun initRefreshLayout() {

        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener { loadData(clearList = false, refresh = false) }
        binding.refreshLayout.setOnRefreshListener { loadData(clearList = true, refresh = true) }
        // Every initRefreshLayout call starts from page 1 with the list cleared.
        loadData(clearList = true, refresh = true)

    }


    /**
     * Next page to request; 1 after a clearing load, and raised only when a response brings items.
     */
    var page = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Because this runs on every start, returning to the fragment reloads the list from page
        // 1.
        initViews()
    }


    fun loadData(
        clearList: Boolean,
        refresh: Boolean
    ) {

        // A refresh restarts paging; a load-more keeps the current page and the items already
        // shown.
        if (clearList) {
            page = 1
            dataList.clear()
        }

        val uid = AppInfoHelper.getDeviceUniqueId(requireContext())

        val queryStatus = requireArguments().getInt("index")

        val search = mutableMapOf<String, Any>(
            "query_status" to queryStatus,
        )

        val params = mutableMapOf<String, Any>(
            "search" to search,
            "page" to page,
            "device_unique_id" to uid
        )


        viewModel.loadOrders(params,
            success = { data ->

                if (data.isEmpty()) {
                    // An empty refresh ends with the failure flag, while an empty load-more turns
                    // off further loading.
                    if (refresh) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // With nothing loaded the empty state is shown; otherwise the user is told no
                    // more data remains. For example, a first page of 10 items sets page to 2, and
                    // an empty page 2 then shows no_more_data.
                    if (dataList.isEmpty()) {
                        binding.emptyState.show(
                            android.R.anim.slide_in_left,
                            OvershootInterpolator()
                        )
                    } else {
                        ToastHelper.showTextRes(R.string.no_more_data)
                    }

                    adapter.setData(dataList)
                    return@loadOrders
                }
                dataList.addAll(data)
                page++

                adapter.setData(dataList)
                binding.emptyState.visibility = View.GONE

                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }, fail = {

                if (refresh) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    // A failed load-more also marks the list as having no more data, so paging
                    // stops until a refresh resets it.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                ToastHelper.showText(it)
            })
    }
}
