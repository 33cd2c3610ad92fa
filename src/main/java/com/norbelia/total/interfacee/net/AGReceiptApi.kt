/*
 * Declares the Retrofit calls for the user's shipping addresses and for changing the address on a
 * goods order. Form posts send each argument as one url-encoded field.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.Receipt
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Shipping addresses of the user, and the address of an unshipped order. */
interface AGReceiptApi {
    /**
     * Takes no arguments, so the list belongs to whoever the request identifies.
     */
    @GET("/api/v2/receipt/list")
    suspend fun getReceiptList(): NetDataListResponse<Receipt>

    /** data is null when the user has no address. */
    @GET("/api/v2/receipt/default")
    suspend fun getDefaultReceipt(@Query("app_key") appKey: String): NetDataResponse<Receipt?>

    /**
     * isDefault goes as an int; AGReceiptRepository sends 1 for true and 0 for false.
     */
    @FormUrlEncoded
    @POST("/api/v2/receipt/add")
    suspend fun addReceipt(
        @Field("name") name: String, @Field("phone") phone: String,
        @Field("province_city_district") area: String, @Field("address") address: String,
        @Field("is_default") isDefault: Int,
    ): NetDataResponse<Receipt>

    @FormUrlEncoded
    @POST("/api/v2/receipt/delete")
    suspend fun deleteReceipt(@Field("id") id: Long): NetResponse

    /**
     * The region goes as field area here, not province_city_district as in addReceipt; the call
     * returns the order.
     */
    @FormUrlEncoded
    @POST("/api/v2/receipt/order")
    suspend fun updateOrderReceipt(
        @Field("order_id") orderId: Long, @Field("name") name: String, @Field("phone") phone: String,
        @Field("area") area: String, @Field("address") address: String, @Field("token") token: String,
    ): NetDataResponse<GoodsOrder>
}
