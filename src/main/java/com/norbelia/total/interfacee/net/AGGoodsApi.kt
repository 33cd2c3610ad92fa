package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.GoodsDetail
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Gifts bought with points, and their orders. */
interface AGGoodsApi {
    /**
     * Both are required; size sets how many gifts one page holds.
     */
    @GET("/api/v2/goods/list")
    suspend fun getGoodsList(@Query("page") page: Int, @Query("size") size: Int): NetDataListResponse<Goods>

    /**
     * One gift by its id.
     */
    @GET("/api/v2/goods/detail")
    suspend fun getGoodsDetail(@Query("id") goodsId: Long): NetDataResponse<GoodsDetail>

    /** Fields: goods_id, sub_goods_id, count, price, out_trade_no, pay_type, choose_p, receipt_*, app_key. */
    @FormUrlEncoded
    @POST("/api/v2/goods/order/create")
    suspend fun createOrder(@FieldMap params: Map<String, String>): NetDataResponse<GoodsOrder>

    /** Body: {search: {query_status: 0 all, 1 unshipped, 2 shipped, 3 received}, page, device_unique_id}. */
    @POST("/api/v2/goods/order/list")
    suspend fun loadOrders(@Body params: MutableMap<String, Any>): NetDataListResponse<GoodsOrder>

    /** Confirms receipt (status 3) of the caller's order. */
    @FormUrlEncoded
    @POST("/api/v2/goods/order/status")
    suspend fun updateOrderStatus(
        @Field("id") orderId: Long, @Field("status") status: Int, @Field("device_unique_id") deviceUniqueId: String,
    ): NetDataResponse<GoodsOrder>

    /** The shop's call: marks an order shipped with its courier and tracking number. */
    @FormUrlEncoded
    @POST("/api/v2/goods/order/ship")
    suspend fun shipOrder(
        @Field("id") orderId: Long, @Field("courier_company") courier: String,
        @Field("courier_company_code") courierCode: String, @Field("tracking_number") trackingNumber: String,
    ): NetDataResponse<GoodsOrder>
}
