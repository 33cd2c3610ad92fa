/*
 * Shows a single order, received as a serializable "data" extra, and lets the user act on it
 * according to its status. bindOrder fills every view and shows or hides controls by status. It
 * runs from onCreate and again after a confirmed receipt, and it is where mGoodsOrder gets set;
 * every click handler and onActivityResult then read that field. Network actions go through the
 * two view models with a success callback and an error callback. Each action calls showLoading
 * first and dismissLoading on both paths. Changing the receipt address goes out to
 * ReceiptListActivity and comes back through onActivityResult.
 */
package com.norbelia.total.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.norbelia.calculator.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.goods.GoodsDetailActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.Receipt
import com.norbelia.total.databinding.ActivityOrderDetailBinding
import com.norbelia.total.viewmodel.AGGoodsViewModel
import com.norbelia.total.viewmodel.AGReceiptViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import helper.ActionBarHelper
import app.helper.AppInfoHelper
import app.helper.ShareLauncher
import toast.ToastHelper

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity() {
    // Request code for picking a receipt from ReceiptListActivity
    private val requestCode = 0x03E9
    lateinit var binding: ActivityOrderDetailBinding
    private val goodsViewModel by viewModels<AGGoodsViewModel>()
    private val receiptViewModel by viewModels<AGReceiptViewModel>()
    /**
     * Set in bindOrder from the intent extra; the click listeners that read it are attached only
     * after bindOrder has confirmed it is initialized.
     */
    lateinit var mGoodsOrder: GoodsOrder

    private fun onSelectReceiptClick(view: View?) {
        val intent = Intent(this, ReceiptListActivity::class.java)
        // The result comes back to onActivityResult and is matched on requestCode.
        intent.putExtra("showUse", true)
        startActivityForResult(intent, requestCode)
    }

    private fun onGoodsTitleClick(view: View) {
        loadGoodsDetail()
    }

    private fun onGoodsIconClick(view: View) {
        loadGoodsDetail()
    }

    private fun onExpressClick(view: View) {
        val intent = Intent(this, ExpressActivity::class.java)
        intent.putExtra("data", mGoodsOrder)
        startActivity(intent)
    }

    private fun onConfirmReceiptClick(view: View) {
        confirmReceipt()
    }

    private fun onCopyOrderNoClick(view: View) {
        ShareLauncher.copyText(this, mGoodsOrder.out_trade_no)
        ToastHelper.showRes(R.string.copied)
    }

    private fun onCopyTrackingNumberClick(view: View) {
        ShareLauncher.copyText(this, mGoodsOrder.tracking_number)
        ToastHelper.showRes(R.string.copied)
    }

    override fun getActionBarStyle(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    /**
     * Fetches the goods by the order's goods_id and opens GoodsDetailActivity with the returned
     * main record; both callbacks dismiss the loading indicator first.
     */
    private fun loadGoodsDetail() {
        showLoading()
        goodsViewModel.getGoodsDetail(
            mGoodsOrder.goods_id,
            { goodsBean ->
                dismissLoading()
                val goodsMain = goodsBean.main
                // A main record with id 0 is treated as goods that no longer exist, so a toast is
                // shown instead of opening the detail screen.
                if (goodsMain.id == 0L) {
                    ToastHelper.showText(this.getString(R.string.goods_not_found))
                } else {
                    val intent = Intent(this, GoodsDetailActivity::class.java)
                    intent.putExtra("data", goodsMain)
                    startActivity(intent)
                }
            },
            {
                dismissLoading()
                ToastHelper.showText(it)
            }
        )
    }

    private fun confirmReceipt() {
        showLoading()
        val token = AppInfoHelper.getToken(this)
        goodsViewModel.confirmReceipt(
            mGoodsOrder.id,
            token,
            {
                dismissLoading()
                // Marks the order as received locally and rebinds, so the screen switches to the
                // status-3 layout: the confirm button is hidden and the transaction time is shown.
                mGoodsOrder.status = 3
                bindOrder()
            },
            {
                dismissLoading()
                ToastHelper.showText(it)
            }
        )
    }

    private fun bindOrder() {
        // Reads the extra on every call; with no extra, the previous value of mGoodsOrder is kept.
        val data = intent.getSerializableExtra("data")
        if (data != null) {
            mGoodsOrder = data as GoodsOrder
        }

        // If there is no extra on the first bind, the order is never set, so the activity closes;
        // the return keeps the lateinit field from being read and throwing.
        if (!::mGoodsOrder.isInitialized) {
            ToastHelper.showText(getString(R.string.order_data_missing))
            finish()
            return
        }

        // Status 1 and status 2 get their own titles; any other value, for example 0 or 4, falls
        // through to the received title.
        val title = when (mGoodsOrder.status) {
            1 -> R.string.order_status_unshipped
            2 -> R.string.order_status_shipped
            else -> R.string.order_status_received
        }

        ActionBarHelper.setupToolbar(this, title, binding.agToolbar)

        binding.receiptInfo.text = "${mGoodsOrder.receipt_name},${mGoodsOrder.receipt_phone},${mGoodsOrder.receipt_area}"
        binding.receiptAddress.text = mGoodsOrder.receipt_address

        // There is no else branch, so a status outside 1..3 leaves each control at its layout
        // visibility. For example, status 2 shows the confirm button and hides the transaction
        // time, while status 3 hides the button and shows the time.
        when (mGoodsOrder.status) {
            1 -> {
                binding.changeReceipt.visibility = View.VISIBLE
                binding.changeReceipt.setOnClickListener {
                    onSelectReceiptClick(it)
                }

                binding.checkExpress.visibility = View.GONE
                binding.confirmReceiptButton.visibility = View.GONE
                binding.copyTrackingNumber.visibility = View.GONE
                binding.trackingNumber.visibility = View.GONE
                binding.courierCompany.visibility = View.GONE
                binding.deliveryTime.visibility = View.GONE
                binding.transactionTime.visibility = View.GONE
            }

            2 -> {
                binding.changeReceipt.visibility = View.GONE

                binding.checkExpress.visibility = View.VISIBLE

                binding.confirmReceiptButton.visibility = View.VISIBLE

                binding.copyTrackingNumber.visibility = View.VISIBLE
                binding.trackingNumber.visibility = View.VISIBLE
                binding.courierCompany.visibility = View.VISIBLE
                binding.deliveryTime.visibility = View.VISIBLE
                binding.transactionTime.visibility = View.GONE
            }

            3 -> {
                binding.changeReceipt.visibility = View.GONE

                binding.checkExpress.visibility = View.VISIBLE

                binding.confirmReceiptButton.visibility = View.GONE

                binding.copyTrackingNumber.visibility = View.VISIBLE
                binding.trackingNumber.visibility = View.VISIBLE
                binding.courierCompany.visibility = View.VISIBLE
                binding.deliveryTime.visibility = View.VISIBLE
                binding.transactionTime.visibility = View.VISIBLE
            }
        }

        // Listeners are set on every bind, and each call replaces the previous listener, so
        // rebinding does not stack handlers.
        binding.goodsTitleArea.setOnClickListener {
            onGoodsTitleClick(it)
        }

        binding.goodsIconArea.setOnClickListener {
            onGoodsIconClick(it)
        }

        binding.checkExpress.setOnClickListener {
            onExpressClick(it)
        }

        binding.confirmReceiptButton.setOnClickListener {
            onConfirmReceiptClick(it)
        }

        // The icon URL is the order's icon key appended to a fixed CDN base.
        Glide.with(this)
            .load("https://cdn.example/${mGoodsOrder.goods_icon_key}")
            .into(binding.goodsIcon)

        binding.goodsName.text = mGoodsOrder.name
        binding.goodsSubName.text = mGoodsOrder.sub_name
        // The label, a space, then the integral; for example, a deal_integral of 500 gives the
        // label followed by " 500".
        binding.dealIntegral.text = resources.getString(R.string.deal_integral_label) + " " + mGoodsOrder.deal_integral
        binding.goodsCount.text = "x ${mGoodsOrder.count}"
        // The format strings are filled with String.format, which uses the device's default
        // locale.
        binding.orderNumber.text = String.format(resources.getString(R.string.order_number_format), mGoodsOrder.out_trade_no)
        binding.copyOrderNumber.setOnClickListener {
            onCopyOrderNoClick(it)
        }
        binding.paymentMethod.text = String.format(resources.getString(R.string.payment_method_format), resources.getString(R.string.payment_method_integral))
        binding.courierCompany.text = String.format(resources.getString(R.string.courier_company_format), mGoodsOrder.courier_company)
        binding.trackingNumber.text = String.format(resources.getString(R.string.tracking_number_format), mGoodsOrder.tracking_number)
        binding.copyTrackingNumber.setOnClickListener {
            onCopyTrackingNumberClick(it)
        }
        binding.createdTime.text = String.format(resources.getString(R.string.created_time_format), mGoodsOrder.created_time)
        binding.transactionTime.text = String.format(resources.getString(R.string.transaction_time_format), mGoodsOrder.transaction_time)
        binding.deliveryTime.text = String.format(resources.getString(R.string.delivery_time_format), mGoodsOrder.develivery_time)
    }

    /**
     * Cancelled or failed results are ignored before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        // this.requestCode is the field; the bare name here would be the parameter that shadows
        // it.
        if (requestCode == this.requestCode) {
            // A missing intent or extra yields null, and nothing is sent.
            val receipt = data?.getSerializableExtra("data") as Receipt?
            if (receipt != null) {
                val id = mGoodsOrder.id
                val address = receipt.address
                val name = receipt.name
                val phone = receipt.phone
                val receiptarea = receipt.province_city_district
                val token = AppInfoHelper.getToken(this)

                showLoading()
                // Sends the order id, the picked receipt's fields and the user's token. Only on
                // success are the two address views rewritten, in the same name,phone,area form
                // that bindOrder uses.
                receiptViewModel.updateOrderReceipt(
                    id,
                    name,
                    phone,
                    receiptarea,
                    address,
                    token,
                    {
                        dismissLoading()
                        binding.receiptInfo.text = "$name,$phone,$receiptarea"
                        binding.receiptAddress.text = address
                    },
                    {
                        dismissLoading()
                        ToastHelper.showText(it)
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before bindOrder runs, because bindOrder writes to its views.
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
