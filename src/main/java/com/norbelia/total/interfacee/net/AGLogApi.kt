package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

/** The log sink (crash and event logs). */
interface AGLogApi {
    @POST("/api/v1/open/log")
    suspend fun log(@Body body: HashMap<String, @JvmSuppressWildcards Any>): NetResponse
}
