package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The developer's contact ways for one app (qq, wechat, email, phone ...). */
interface AGContactApi {
    /**
     * Keys name the contact way and values hold it.
     */
    @GET("/api/v1/open/contact")
    suspend fun getContact(@Query("package_name") packageName: String): NetDataResponse<Map<String, String>>
}
