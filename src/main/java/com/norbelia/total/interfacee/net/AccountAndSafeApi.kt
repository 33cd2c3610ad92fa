/*
 * Declares the account and security calls. They cover setting, changing and resetting a password,
 * changing the phone or email, a phone lookup and account deletion. Every path starts with a
 * slash, so Retrofit resolves it from the host root and drops any path segment in the base URL.
 */
package com.norbelia.total.interfacee.net;

import com.norbelia.total.bean.CheckPhoneExistResponse;
import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;


import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for account and security actions, as suspend functions, so callers must go
 * through a coroutine.
 */
public interface AccountAndSafeApi {

    /**
     * The whole map is sent as the request body by the Retrofit converter.
     */
    @POST("/api/v2/setPwd")
    suspend fun setPwd(@Body map: Map<String,String>): NetResponse

    @POST("/api/v2/changePassword")
    suspend fun changePassword(@Body map: Map<String,String>): NetResponse

    @PUT("/api/v2/modifyPhone")
    suspend fun modifyPhone(@Body map: Map<String,String>): NetResponse

    @PUT("/api/v2/modifyEmail")
    suspend fun modifyEmail(@Body map: Map<String,String>): NetResponse

    @POST("/api/v2/forgetPassword")
    suspend fun forgetPassword(@Body map: Map<String,String>): NetResponse

    /**
     * Retrofit URL-encodes phone into the query string.
     */
    @GET("/api/v2/checkPhoneExist")
    suspend fun checkPhoneExist(@Query("phone") phone: String): NetDataResponse<CheckPhoneExistResponse>

    @DELETE("/api/v2/deleteAccount")
    suspend fun deleteAccount(): NetResponse

}
