/*
 * Fronts AGGoodsRepository for the gift and order screens. Each public method starts one request
 * through launchNetRequest and sends the outcome to the caller's two lambdas. On success the
 * payload's data goes to the success lambda. On failure the numeric code is dropped and only the
 * message is passed on. Nothing is kept in the view model, so callers must hold on to what they
 * receive.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.GoodsDetail
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.repository.AGGoodsRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel

/** Gifts bought with points and their orders; results come through callbacks, errors as the message. */
class AGGoodsViewModel(
    val mRepository: AGGoodsRepository
) : BaseNetViewModel() {

    /**
     * Every catalogue request uses this fixed size, so page 3 asks for the third block of 10
     * gifts.
     */
    private val pageSize = 10

    /** One page (from 1) of the gift catalogue. */
    fun queryGoods(page: Int, callback: (List<Goods>) -> Unit, error: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.getGoodsList(page, pageSize) },
            onSuccess = { callback(it.data) },
            onError = { _, msg -> error(msg) }
        )
    }

    /** A gift with its specifications. */
    fun getGoodsDetail(goodsId: Long, onSuccess: (GoodsDetail) -> Unit, onFailed: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.getGoodsDetail(goodsId) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    /**
     * Another name for getGoodsDetail, with the same arguments and callbacks.
     */
    fun loadGoods(goodsId: Long, success: (GoodsDetail) -> Unit, fail: (String) -> Unit) =
        getGoodsDetail(goodsId, success, fail)

    /**
     * The sixteen order fields reach the repository unchanged and in the same order. None is
     * checked here, so the caller must fill each one.
     */
    fun createOrder(
        goodsName: String, subGoodsName: String, payType: Int, price: Long, currentPrice: Long, count: Int,
        outTradeNo: String, createDate: String, chooseP: String, goodsId: Long, receiverName: String,
        receiverPhone: String, receiverProvinceCityDistrict: String, receiverDetailedAddress: String,
        appKey: String, subGoodsId: Long, onSuccess: (GoodsOrder) -> Unit, onFailed: (String) -> Unit,
    ) {
        launchNetRequest(
            request = {
                mRepository.createOrder(
                    goodsName, subGoodsName, payType, price, currentPrice, count, outTradeNo, createDate,
                    chooseP, goodsId, receiverName, receiverPhone, receiverProvinceCityDistrict,
                    receiverDetailedAddress, appKey, subGoodsId
                )
            },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    /** Sets the order received (status 3); the server accepts it only for a shipped order. */
    fun confirmReceipt(orderId: Long, token: String, onSuccess: () -> Unit, onFailed: (String) -> Unit) =
        updateOrderStatus(orderId, token, { onSuccess() }, onFailed)

    /**
     * Despite its name, it sends only the repository's confirm-receipt request. The second
     * argument, which confirmReceipt fills with its token, is passed on as the device id.
     */
    fun updateOrderStatus(orderId: Long, deviceUniqueId: String, success: (GoodsOrder) -> Unit, fail: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.confirmReceipt(orderId, deviceUniqueId) },
            onSuccess = { success(it.data) },
            onError = { _, msg -> fail(msg) }
        )
    }

    /** params: {search: {query_status}, page, device_unique_id}. */
    fun loadOrders(params: MutableMap<String, Any>, success: (List<GoodsOrder>) -> Unit, fail: (String) -> Unit) {
        // The map is handed over as given, so the caller must build the search, page and device
        // entries.
        launchNetRequest(
            request = { mRepository.loadOrders(params) },
            onSuccess = { success(it.data) },
            onError = { _, msg -> fail(msg) }
        )
    }
}
