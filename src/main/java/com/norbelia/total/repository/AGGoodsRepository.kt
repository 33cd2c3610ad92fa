/*
 * Injectable wrapper over AGGoodsApi; most methods forward their arguments unchanged, while
 * createOrder builds the form map that the API posts.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGGoodsApi
import javax.inject.Inject

class AGGoodsRepository @Inject constructor(val api: AGGoodsApi) {
    suspend fun getGoodsList(page: Int, size: Int) = api.getGoodsList(page, size)
    suspend fun getGoodsDetail(goodsId: Long) = api.getGoodsDetail(goodsId)

    /**
     * Every value becomes a string under the server's key, e.g. price 1999 posts as "1999" and
     * subGoodsId 7 posts as sub_goods_id "7". The map also carries name, sub_name, current_price
     * and created_time, beyond the fields AGGoodsApi lists.
     */
    suspend fun createOrder(
        goodsName: String, subGoodsName: String, payType: Int, price: Long, currentPrice: Long, count: Int,
        outTradeNo: String, createDate: String, chooseP: String, goodsId: Long, receiverName: String,
        receiverPhone: String, receiverArea: String, receiverAddress: String, appKey: String, subGoodsId: Long,
    ) = api.createOrder(
        mapOf(
            "name" to goodsName, "sub_name" to subGoodsName, "pay_type" to payType.toString(),
            "price" to price.toString(), "current_price" to currentPrice.toString(), "count" to count.toString(),
            "out_trade_no" to outTradeNo, "created_time" to createDate, "choose_p" to chooseP,
            "goods_id" to goodsId.toString(), "receipt_name" to receiverName, "receipt_phone" to receiverPhone,
            "receipt_area" to receiverArea, "receipt_address" to receiverAddress, "app_key" to appKey,
            "sub_goods_id" to subGoodsId.toString(),
        )
    )

    /**
     * params goes as the JSON body unchanged; its keys are the ones AGGoodsApi lists.
     */
    suspend fun loadOrders(params: MutableMap<String, Any>) = api.loadOrders(params)

    /** Confirm receipt: status 3. */
    suspend fun confirmReceipt(orderId: Long, deviceUniqueId: String) = api.updateOrderStatus(orderId, 3, deviceUniqueId)
    /**
     * Forwards the shop-side ship call unchanged.
     */
    suspend fun shipOrder(orderId: Long, courier: String, courierCode: String, trackingNumber: String) =
        api.shipOrder(orderId, courier, courierCode, trackingNumber)
}
