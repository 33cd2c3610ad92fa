/*
 * Shows one goods item that is exchanged for integral points, with its pictures, price,
 * specifications, quantity and delivery address, and places the order. The goods first arrive as a
 * Serializable extra; the detail request then replaces them and fills the pager and the
 * specification list, and the default-address request fills the receipt fields. Tapping a
 * specification, editing the quantity or returning from an address screen updates the shared
 * mGoods, mSubGoods, quantity and mReceipt fields, which updatePrice and updateButtonColor read.
 * Buying deducts the points first, creates the order only if that succeeds, and then opens the
 * order list.
 */
package com.norbelia.total.activity.goods

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import cn.com.cesgroup.numpickerview.NumberPickerView
import com.norbelia.calculator.R
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.AddConsigneeActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.adapter.rv.FlowSingleTextAdapter
import com.norbelia.total.adapter.vp.GoodsDetailAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.Receipt
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.databinding.ActivityGoodsDetailBinding
import com.norbelia.total.layoutmanager.AutoLineFeedLayoutManager
import com.norbelia.total.viewmodel.AGGoodsViewModel
import com.norbelia.total.viewmodel.AGIntegralViewModel
import com.norbelia.total.viewmodel.AGReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastHelper
import app.helper.AppInfoHelper
import utils.DateFormatHelper
import utils.HashUtils
import app.helper.IntegralStorage
import app.helper.LogUtils
import utils.PriceCalculator
import app.helper.ShareLauncher
import utils.StatusBarHelper
import dialog.IntegralDialogHelper

@AndroidEntryPoint
class GoodsDetailActivity : Hilt_GoodsDetailActivity() {


    lateinit var binding: ActivityGoodsDetailBinding
    lateinit var goodsList: MutableList<Any>;
    lateinit var goodsDetailAdapter: GoodsDetailAdapter
    lateinit var flowSingleTextAdapter: FlowSingleTextAdapter

    private val receiptViewModel: AGReceiptViewModel by viewModels()
    private val integralViewModel: AGIntegralViewModel by viewModels()

    lateinit var mGoods: Goods
    /**
     * mSubGoods and mReceipt stay uninitialized until a specification is tapped or a receipt with
     * a positive id arrives, and the isInitialized checks elsewhere read that as nothing chosen
     * yet.
     */
    lateinit var mSubGoods: SubGoods
    lateinit var mReceipt: Receipt
    /**
     * Changes only when the picker text parses as an integer, so non-numeric input keeps the last
     * valid count.
     */
    private var quantity: Int = 1
    /**
     * Holds the last result of updatePrice, and submitOrder recomputes it before comparing it with
     * the balance.
     */
    private var price: Long = 0

    /**
     * Shared by the add-address and choose-address screens, so both results reach updateReceipt
     * through onActivityResult.
     */
    private val requestCodeReceipt: Int = 1001

    private val logTag = "GoodsDetailActivity"

    private val goodsViewModel: AGGoodsViewModel by viewModels()

    /**
     * Takes the chosen specification's price, or the goods' lowest_price before any specification
     * is picked, and passes it with mGoods and quantity to PriceCalculator. mGoods must already be
     * set, because only the first line guards it.
     */
    private fun updatePrice() {
        val goodsPrice = if (::mGoods.isInitialized) mGoods.lowest_price else 0f
        val currentPrice = if (::mSubGoods.isInitialized) mSubGoods.price else goodsPrice
        price = PriceCalculator.calculate(currentPrice, mGoods, quantity)
        binding.price.text = price.toString()
        binding.buy.text = String.format(getString(R.string.buy_price_format), price.toString())
    }

    /**
     * Only a receipt with an id above 0 is shown and stored in mReceipt. A null receipt or one
     * with id 0 or below shows the add prompt and leaves any earlier mReceipt in place.
     */
    private fun updateReceipt(receipt: Receipt?) {
        if (receipt != null) {
            LogUtils.logInfo(logTag, "data:" + receipt.id + " ")
            if (receipt.id > 0) {
                binding.addReceipt.visibility = View.GONE
                binding.receiptInfo.visibility = View.VISIBLE
                binding.receiptContact.text = receipt.name + "," + receipt.phone + "," +
                        receipt.province_city_district
                binding.receiptAddress.text = receipt.address
                mReceipt = receipt
            } else {
                binding.addReceipt.visibility = View.VISIBLE
                binding.receiptInfo.visibility = View.GONE
            }
            updateButtonColor()
        } else {
            binding.addReceipt.visibility = View.VISIBLE
            binding.receiptInfo.visibility = View.GONE
        }
    }


    /**
     * The checks run in this order: balance, then specification, then receipt. So a price above
     * the balance opens the points dialog even when nothing has been selected yet.
     */
    private fun submitOrder() {
        val total = IntegralStorage.balance()
        updatePrice()
        if (price > total) {
            IntegralDialogHelper.show(this, price)
            return
        }
        if (!::mSubGoods.isInitialized) {
            ToastHelper.show(getString(R.string.please_select_specification))
            return
        }
        if (!::mReceipt.isInitialized) {
            ToastHelper.show(getString(R.string.please_select_receipt))
            return
        }
        val goodsName = mGoods.name
        val subGoodsName = mSubGoods.name
        val payType = 1
        // These values are copied into locals before the asynchronous calls, so later changes to
        // quantity or the selections cannot alter an order that is already in flight.
        val price = this.price
        val currentPrice = price
        val count = quantity

        // Built from the current time, package, names, price and count, so repeated taps with
        // identical choices still produce different inputs to the hash.
        val outTradeNo = HashUtils.hash(
            System.currentTimeMillis().toString() + packageName
                    + goodsName + subGoodsName + price + count
        )
        val createDate = DateFormatHelper.format(
            System.currentTimeMillis().toString(),
            DateFormatHelper.Mode.ALL_TIME
        )
        // split always returns at least one element, so index 0 exists. For example, with
        // publicity_map "a|b|c", index 1 gives "b", while index 5 or -1 gives "a".
        val chooseP0 =
            mGoods.publicity_map.split("|")
        val chooseP =
            if (mSubGoods.publicity_map_index >= 0 && mSubGoods.publicity_map_index <= chooseP0.size - 1) {
                chooseP0[mSubGoods.publicity_map_index]
            } else {
                chooseP0[0]
            }
        val goodsId = mGoods.id
        val receiverName = mReceipt.name
        val receiverPhone = mReceipt.phone
        val receiverProvinceCityDistrict =
            mReceipt.province_city_district
        val receiverDetailedAddress = mReceipt.address
        val appKey = AppInfoHelper.appKey(this)
        // The loading indicator stays up across both requests. It is dismissed on either failure,
        // or after the order is created.
        showLoading()
        val packageName = this.packageName

        // For example, with goods "Cup", specification "Red", count 2 and price 300, the text
        // reads integral_exchange-Cup-Red(x2)-(-300 integral_unit).
        val content = (getString(R.string.integral_exchange)
                + "-" + goodsName + "-"
                + subGoodsName
                + "(x" + count + ")"
                + "-(-" + 1 * price + " "
                + getString(R.string.integral_unit) + ")")
        val channel = AppInfoHelper.appChannel(this)
        val subGoodsId = mSubGoods.id

        // The order is created only in the success callback, so a failed deduction shows its
        // message and places no order.
        integralViewModel.consumeIntegral(price, appKey, content, packageName, channel,
            onSuccess = {

                pay(goodsName = goodsName, subGoodsName = subGoodsName,
                    payType = payType, price = price, currentPrice = currentPrice,
                    count = count, outTradeNo = outTradeNo, createDate = createDate,
                    chooseP = chooseP, goodsId = goodsId, receiverName = receiverName,
                    receiverPhone = receiverPhone, receiverProvinceCityDistrict = receiverProvinceCityDistrict,
                    receiverDetailedAddress = receiverDetailedAddress, appKey = appKey,
                    subGoodsId = subGoodsId)
            },
            onFailed = { msg ->
                dismissLoading()
                ToastHelper.show(msg)
            }
        )
    }

    /**
     * Forwards the snapshot from submitOrder to createOrder. On success it opens the order list
     * without finishing this screen.
     */
    private fun pay(
        goodsName: String,
        subGoodsName: String,
        payType: Int,
        price: Long ,
        currentPrice: Long,
        count: Int ,
        outTradeNo: String,
        createDate: String,
        chooseP: String ,
        goodsId: Long,
        receiverName: String,
        receiverPhone: String,
        receiverProvinceCityDistrict: String,
        receiverDetailedAddress: String,
        appKey: String,
        subGoodsId: Long
    ) {
        goodsViewModel.createOrder(
            goodsName=goodsName, subGoodsName = subGoodsName, payType = payType,
            price = price, currentPrice = currentPrice, count = count, outTradeNo = outTradeNo,
            createDate = createDate, chooseP = chooseP, goodsId = goodsId,
            receiverName = receiverName, receiverPhone = receiverPhone,
            receiverProvinceCityDistrict = receiverProvinceCityDistrict,
            receiverDetailedAddress = receiverDetailedAddress, appKey = appKey,
            subGoodsId = subGoodsId,
            onSuccess = {
                dismissLoading()
                startActivity(
                    Intent(
                        this@GoodsDetailActivity,
                        AGOrderListActivity::class.java
                    )
                )
            },
            onFailed = { msg ->
                ToastHelper.show(msg)
                dismissLoading()
            }
        )
    }


    override fun actionBarAndStatusBar(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }


    /**
     * The result comes back through onActivityResult under requestCodeReceipt.
     */
    private fun openReceiptList() {
        // 选择收货地址
        val intent = Intent(this@GoodsDetailActivity, ReceiptListActivity::class.java)
        intent.putExtra("showUse", true)
        startActivityForResult(intent, requestCodeReceipt)
    }

    /**
     * Results that are not RESULT_OK, and results without a Receipt under the "data" extra, leave
     * the displayed address unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == requestCodeReceipt) {
            val receipt = data?.getSerializableExtra("data") as Receipt?
            if (receipt != null) {
                updateReceipt(receipt)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodsDetailBinding.inflate(layoutInflater)
        // ADJUST_PAN shifts the window so the focused input stays visible instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(binding.root)
        initViews()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        StatusBarHelper.setDarkStatusBar(this, false)
    }

    /**
     * Requires extras that hold a Goods under "data"; otherwise the non-null assertion or the cast
     * throws.
     */
    private fun initViews() {
        val bundle = intent.extras!!
        mGoods = bundle.getSerializable("data") as Goods
        goodsDetailAdapter = GoodsDetailAdapter(this)
        flowSingleTextAdapter = FlowSingleTextAdapter(this)

        val layoutManager = AutoLineFeedLayoutManager()
        binding.subGoodsList.layoutManager = layoutManager
        binding.subGoodsList.adapter = flowSingleTextAdapter
        binding.goodsPager.adapter = goodsDetailAdapter

        binding.goodsName.text = mGoods.name

        // No specification is set yet, so this shows the price based on the goods' lowest_price.
        updatePrice()

        binding.buyCount.text = String.format(getString(R.string.buy_count_format), mGoods.buy_count)


        goodsList = mutableListOf()

        // 刷新列表数据

        showLoading()
        // On success, mGoods is replaced by the response's main goods, which later price, name and
        // order calls then use.
        goodsViewModel.getGoodsDetail(
            mGoods.id,
            onSuccess = { data ->
                dismissLoading()
                // 获取到数据
                goodsDetailAdapter.setGoodsList(data)
                mGoods = data.main
                val subList = data.sub
                flowSingleTextAdapter.setSubGoods(subList)
            },
            onFailed = { msg ->
                dismissLoading()
                ToastHelper.show(msg)
            }
        )

        val appKey = AppInfoHelper.appKey(this)
        // A null result or one with id 0 or below keeps the add-address prompt visible.
        receiptViewModel.getDefaultReceipt(
            appKey,
            onSuccess = { data ->
                updateReceipt(data)
            },
            onFailed = { msg ->
                ToastHelper.show(msg)
            }
        )

        binding.back.setOnClickListener { finish() }
        // Uses the same request code as choosing an address, so a newly added consignee is handled
        // like a chosen one.
        binding.addReceipt.setOnClickListener {
            startActivityForResult(
                Intent(this, AddConsigneeActivity::class.java),
                requestCodeReceipt
            )
        }
        // 选择收货地址
        binding.chooseReceipt.setOnClickListener { v: View? -> openReceiptList() }
        binding.receiptLayout.setOnClickListener { v: View? -> openReceiptList() }
        binding.receiptArrow.setOnClickListener { v: View? -> openReceiptList() }
        // Each edit of the quantity reprices immediately. Parse failures are caught and only
        // printed.
        binding.numberPicker.g(object : NumberPickerView.b_2 {
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    quantity = Integer.parseInt(query.toString())
                    updatePrice()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        // Each of these callbacks only shows a toast. The first and third format the reported
        // value with number_limit_format.
        binding.numberPicker.d(1).f(1).h(object : NumberPickerView.a_2 {
            override fun a(value: Int) {
                val format: String =
                    String.format(getString(R.string.number_limit_format), value)
                ToastHelper.show(format)
            }

            override fun b(value: Int) {
                ToastHelper.show(getString(R.string.exceed_max_value))
            }

            override fun c(value: Int) {
                val format: String =
                    String.format(getString(R.string.number_limit_format), value)
                ToastHelper.show(format)
            }
        })
        // Selecting a specification reveals the picker, reprices, moves the pager to the
        // specification's publicity_map_index (the same index submitOrder uses for chooseP) and
        // passes the stock to the picker.
        flowSingleTextAdapter.setOnItemClickListener { position: Int, subGoods: SubGoods ->
            mSubGoods = subGoods
            updateButtonColor()
            binding.numberPicker.setVisibility(View.VISIBLE)
            updatePrice()
            binding.goodsPager.currentItem = subGoods.publicity_map_index
            binding.numberPicker.e(subGoods.stock).c(
                subGoods.stock
            )
        }
        // These lines use the mGoods present when they run, not any replacement delivered later by
        // the detail request. The detail block shows when either content or wechat is non-empty.
        binding.detailLayout.visibility =
            if (mGoods.content.isNullOrEmpty() && mGoods.wechat.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contentGroup.visibility = if (mGoods.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.wechatGroup.visibility = if (mGoods.wechat.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.content.text = mGoods.content
        binding.wechat.text = mGoods.wechat
        binding.copyWechat.setOnClickListener {
            ShareLauncher.copyText(this@GoodsDetailActivity, mGoods.wechat)
            ToastHelper.showRes(R.string.copy_success)
        }

        // 立即购买
        binding.buy.setOnClickListener { v: View? -> submitOrder() }
        updateButtonColor()
    }

    /**
     * Changes only colors, so the button stays clickable; submitOrder itself rejects a missing
     * specification or receipt.
     */
    private fun updateButtonColor() {
        if (!::mSubGoods.isInitialized || !::mReceipt.isInitialized) {
            binding.buy.setTextColor(resources.getColor(R.color.buy_disabled_text))
            binding.buy.delegate.i(resources.getColor(R.color.buy_disabled_bg))
        } else {
            binding.buy.setTextColor(resources.getColor(R.color.buy_enabled_text))
            binding.buy.delegate.i(resources.getColor(R.color.buy_enabled_bg))
        }
    }
}
