package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.bean.WithDrawMethod
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** Turning points into money: the bound phone and account, and the requests. */
interface AGWithdrawApi {
    /**
     * Reports the bound phone and account state; no parameters.
     */
    @GET("/api/v2/withdraw/check")
    suspend fun check(): NetDataResponse<WithDrawCheck>

    /**
     * The ways money can go out. A method's id is what bindAccount takes as method_id.
     */
    @GET("/api/v2/withdraw/method")
    suspend fun method(): NetDataResponse<WithDrawMethod>

    /** Binds the phone an SMS code (endpoint "withdraw") was sent to. */
    @FormUrlEncoded
    @POST("/api/v2/withdraw/phone/bind")
    suspend fun bindPhone(@Field("phone") phone: String, @Field("code") code: String): NetDataResponse<WithDrawCheck>

    /** Binds (or, bound already, changes) the account money goes to. */
    @FormUrlEncoded
    @POST("/api/v2/withdraw/account/bind")
    suspend fun bindAccount(
        @Field("account") account: String, @Field("name") name: String,
        @Field("method_id") methodId: Long, @Field("phone_id") phoneId: Long,
    ): NetDataResponse<WithDrawCheck>

    /**
     * fraction is the number of points to turn into money.
     */
    @FormUrlEncoded
    @POST("/api/v2/withdraw/apply")
    suspend fun apply(@Field("fraction") fraction: Long): NetResponse

    /**
     * The whole history in one list, with no paging.
     */
    @GET("/api/v2/withdraw/history")
    suspend fun history(): NetDataListResponse<IntegralHistory>
}
