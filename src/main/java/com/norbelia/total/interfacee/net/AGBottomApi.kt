package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.V2LoginData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** SMS codes. endpoint names what the code is for ("login", "modify_phone", "forget", "withdraw"). */
interface AGBottomApi {
    /**
     * Sends a code to phone in area areaCode for the purpose endpoint names. loginBySms and the
     * withdraw phone binding take such codes back.
     */
    @FormUrlEncoded
    @POST("/api/v2/sms/send")
    suspend fun getSms(
        @Field("phone") phone: String,
        @Field("package_name") pName: String,
        @Field("device_id") deviceId: String,
        @Field("area_code") areaCode: String,
        @Field("endpoint") endpoint: String,
    ): NetResponse

    /** Signs in (and registers) with a phone and its SMS code. */
    @FormUrlEncoded
    @POST("/api/v2/sms/login")
    suspend fun loginBySms(
        @Field("phone") phone: String, @Field("area_code") areaCode: String, @Field("code") code: String,
    ): NetDataResponse<V2LoginData>
}
