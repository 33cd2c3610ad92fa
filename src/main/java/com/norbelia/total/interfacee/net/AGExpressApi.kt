/*
 * Declares one Retrofit GET that returns a parcel's trace as a list response, queried by com and
 * num.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.LogisticsTrace
import com.norbelia.total.bean.NetDataListResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** A parcel's way, newest step first. */
interface AGExpressApi {
    @GET("/api/v2/express/query")
    suspend fun fetchLogistics(@Query("com") com: String, @Query("num") num: String): NetDataListResponse<LogisticsTrace>
}
