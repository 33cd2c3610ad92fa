/*
 * Declares one Retrofit GET that returns a list of AdminParams from the admin app list path.
 */
package com.norbelia.total.interfacee.net;

import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.bean.NetDataListResponse;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface MarketApi {

    /**
     * Retrofit appends each params entry as a query parameter and turns each value into a string.
     */
    @GET("/api/v1/admin/app/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getDevelopOtherApps(@QueryMap params: HashMap<String,Any>,
                               ): NetDataListResponse<AdminParams>

}
