package com.norbelia.total.interfacee.net;

import com.norbelia.total.bean.CheckPhoneExistResponse;
import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Retrofit endpoints for account and security actions, written in suspend form: each method takes
 * a trailing Continuation and returns Object, so callers must go through a coroutine.
 */
public interface AccountAndSafeApi {

    /**
     * Map bodies carry whatever keys the caller puts in; nothing here checks which fields the
     * server expects.
     */
    @POST("/api/v2/setPwd")
    Object setPwd(@Body Map<String,String> map,Continuation<? super NetResponse> continuation);

    @POST("/api/v2/changePassword")
    Object changePassword(@Body Map<String,String> map,Continuation<? super NetResponse> continuation);

    /**
     * Phone and email changes use PUT, while password calls use POST.
     */
    @PUT("/api/v2/modifyPhone")
    Object modifyPhone(@Body Map<String,String> map,Continuation<? super NetResponse> continuation);

    @PUT("/api/v2/modifyEmail")
    Object modifyEmail(@Body Map<String,String> map,Continuation<? super NetResponse> continuation);

    @POST("/api/v2/forgetPassword")
    Object forgetPassword(@Body Map<String,String> map,Continuation<? super NetResponse> continuation);

    /**
     * The phone number travels as a query parameter, so it appears in the request URL.
     */
    @GET("/api/v2/checkPhoneExist")
    Object checkPhoneExist(@Query("phone") String phone,Continuation<? super NetDataResponse<CheckPhoneExistResponse>> continuation);

    /**
     * No body or parameters are sent, so the account removed is whichever one the request headers
     * identify.
     */
    @DELETE("/api/v2/deleteAccount")
    Object deleteAccount(Continuation<? super NetResponse> continuation);

}
