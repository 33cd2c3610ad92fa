package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.VIPInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** VIP state of the user (or device), the free day, points exchange and VIP orders. */
interface AGVipApi {
    /**
     * Same endpoint as fetchVipState, keyed by user instead of app_id.
     */
    @GET("/api/v2/vip/info")
    suspend fun getVipInfo(@Query("user") user: String, @Query("package_name") packageName: String): NetDataResponse<VIPInfo>

    /**
     * Same endpoint as getVipInfo, keyed by app_id instead of user.
     */
    @GET("/api/v2/vip/info")
    suspend fun fetchVipState(@Query("app_id") appId: String, @Query("package_name") pkg: String): NetDataResponse<VIPInfo>

    /**
     * No parameters, so the headers name whose free-day status this is.
     */
    @GET("/api/v2/vip/free/status")
    suspend fun getFreeVipStatus(): NetDataResponse<VIPInfo>

    /** type 4 is the free day; tips is the text the order records. */
    @FormUrlEncoded
    @POST("/api/v2/vip/free/claim")
    suspend fun claimFreeVip(
        @Field("package_name") packageName: String, @Field("app_secret") appSecret: String,
        @Field("user") user: String, @Field("tips") tips: String, @Field("type") type: Int,
    ): NetDataResponse<VIPInfo>

    /** Pays a VIP plan (type 1 month, 2 three months, 3 year, 4 day, 5 permanent) with points. */
    @FormUrlEncoded
    @POST("/api/v2/vip/exchange")
    suspend fun exchangeVip(
        @Field("package_name") appPackage: String, @Field("app_secret") appSecret: String,
        @Field("app_id") appId: String, @Field("order_token") orderToken: String, @Field("type") type: Int,
    ): NetDataResponse<VIPInfo>

    /**
     * Every field goes as a string, price included. vipType names the plan and payType the way of
     * paying, both as text.
     */
    @FormUrlEncoded
    @POST("/api/v2/vip/order")
    suspend fun createOrder(
        @Field("package_name") packageName: String, @Field("device_id") deviceId: String,
        @Field("unique_device_id") uniqueDeviceId: String, @Field("vip_type") vipType: String,
        @Field("pay_type") payType: String, @Field("pay_id") payId: String,
        @Field("price") price: String, @Field("pay_log") payLog: String,
    ): NetDataResponse<CourseSkuCodeDetail>

    /** A day of VIP for a watched reward video; log is what the grant records. */
    @FormUrlEncoded
    @POST("/api/v2/vip/ad")
    suspend fun grantAdVip(
        @Field("package_name") packageName: String, @Field("device_id") deviceId: String,
        @Field("unique_device_id") uniqueDeviceId: String, @Field("log") log: String,
    ): NetDataResponse<VIPInfo>

    /** The state of a VIP or points order (status 1 paid, 0 unpaid). */
    @GET("/api/v2/order/status")
    suspend fun queryOrder(@Query("out_trade_no") outTradeNo: String): NetDataResponse<CourseSkuCodeDetail>
}
