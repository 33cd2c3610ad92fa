package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Points of the user (or, signed out, of the device the headers name). */
interface AGIntegralApi {
    /**
     * No parameters, so whose rank it is comes from the headers.
     */
    @GET("/api/v2/integral/rank")
    suspend fun integralRank(): NetDataResponse<IntegralInfo>

    /**
     * Points of user in the app packageName. app_secret goes in the query, so it is part of the
     * request URL.
     */
    @GET("/api/v2/integral/info")
    suspend fun getIntegralInfo(
        @Query("user") user: String, @Query("package_name") packageName: String, @Query("app_secret") appSecret: String,
    ): NetDataResponse<IntegralInfo>

    /** Moves the device's points to the signed-in user. */
    @POST("/api/v2/integral/merge")
    suspend fun merge2V2(): NetResponse

    /** Check-in ("check_in", once a day) or a reward ("reward_video"); channel names which. */
    @FormUrlEncoded
    @POST("/api/v2/integral/add")
    suspend fun addIntegral(
        @Field("amount") amount: Long, @Field("user_id") userId: String, @Field("channel") channel: String,
        @Field("app_id") appId: String, @Field("device_no") deviceNo: String,
    ): NetDataResponse<IntegralInfo>

    /**
     * Takes price points for the app packageName. channel and content go as given, and the reply
     * carries the IntegralInfo after the change.
     */
    @FormUrlEncoded
    @POST("/api/v2/integral/consume")
    suspend fun consumeIntegral(
        @Field("price") price: Long, @Field("app_key") appKey: String, @Field("content") content: String,
        @Field("package_name") packageName: String, @Field("channel") channel: String,
    ): NetDataResponse<IntegralInfo>

    /** An order to buy amount points for payAmount (cents); paid through the pay stand-in. */
    @FormUrlEncoded
    @POST("/api/v2/integral/order")
    suspend fun createOrder(
        @Field("package_name") packageName: String, @Field("device_no") deviceNo: String,
        @Field("user_id") userId: String, @Field("pay_amount") payAmount: Long, @Field("pay_type") payType: String,
        @Field("products") products: String, @Field("amount") amount: Long, @Field("describe") describe: String,
    ): NetDataResponse<CourseSkuCodeDetail>

    /**
     * One page of point records for packageName, limited to channel.
     */
    @GET("/api/v2/integral/history")
    suspend fun getIntegralDetail(
        @Query("package_name") packageName: String, @Query("channel") channel: String, @Query("page") page: Int,
    ): NetDataListResponse<IntegralHistory>
}
