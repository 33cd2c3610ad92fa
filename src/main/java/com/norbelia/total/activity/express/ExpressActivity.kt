/*
 * Shows the logistics of one goods order passed in the launching intent under the "data" key. The
 * courier and tracking number, order number and receipt address are filled in at once, and the
 * tracking and order numbers each get a copy-to-clipboard button. Then the view model is asked for
 * the tracking timeline, which fills the list. A loading indicator covers the request and is
 * dismissed on both success and error. If the extra is absent, the screen keeps only its toolbar
 * and an empty list, and no request is made.
 */
package com.norbelia.total.activity.express

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.calculator.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.adapter.rv.TimeLineAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.databinding.ActivityExpressBinding
import com.norbelia.total.viewmodel.AGExpressViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastHelper
import app.helper.ShareLauncher
import utils.ToolbarHelper

@AndroidEntryPoint
class ExpressActivity : Hilt_ExpressActivity() {
    lateinit var binding: ActivityExpressBinding
    override fun getActionBarStyle(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    private val viewModel: AGExpressViewModel by viewModels()

    private val TAG = ExpressActivity::class.java.simpleName

    /**
     * Assigned only in the success callback of the logistics query, so it stays uninitialised
     * until a response arrives, and for good if the query fails.
     */
    lateinit var adapter: TimeLineAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }



    private fun initViews() {
        //初始化RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        ToolbarHelper.setup(this, R.string.logistics_info, binding.tbAID)

        //获取传来的快递信息
        intent.getSerializableExtra("data")?.let {
            // The cast throws if the extra is any other Serializable type, so callers must pass a
            // GoodsOrder under this key.
            val goodsOrder = it as GoodsOrder
            binding.tvTrackingNumber.text = "${goodsOrder.courier_company}: ${goodsOrder.tracking_number}"

            binding.copyTrackingNumber.setOnClickListener {
                ShareLauncher.copyText(
                    this@ExpressActivity,
                    goodsOrder.tracking_number
                )
                ToastHelper.show(R.string.copy_success)
            }
            val content: String = resources.getString(R.string.order_number_format)
            binding.tvOrderNumber.text = String.format(content, goodsOrder.out_trade_no)
            binding.copyOrderNumber.setOnClickListener {
                ShareLauncher.copyText(
                    this@ExpressActivity,
                    goodsOrder.out_trade_no
                )
                ToastHelper.show(R.string.copy_success)
            }

            val addressFormat: String = resources.getString(R.string.receipt_address_format)
            binding.tvReceiptAddress.text = String.format(addressFormat, goodsOrder.receipt_address)

            // The query uses the courier company code rather than the company name shown in the
            // header above.
            showLoading()
            //请求快递数据
            viewModel.queryLogistics(
                goodsOrder.courier_company_code, goodsOrder.tracking_number,
                callback = {
                    dismissLoading()
                    adapter = TimeLineAdapter(this@ExpressActivity, it.data)
                    binding.recyclerView.adapter = adapter
                },
                error = {
                    dismissLoading()
                    ToastHelper.showError(it)
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
