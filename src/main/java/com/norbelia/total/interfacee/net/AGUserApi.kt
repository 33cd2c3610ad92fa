/*
 * Declares the Retrofit calls of the account. Register, forget and bind each need a code that
 * sendEmailCode sends for the matching type, so that call comes first; email login needs none.
 * Sign-in calls return V2LoginData, profile calls return the user info, and the rest return a bare
 * NetResponse.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.V2LoginData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The account: user info, email sign-in and codes, logout. The token travels in the headers. */
interface AGUserApi {
    @GET("/api/v2/user/info")
    suspend fun userInfo(): NetDataResponse<AGV2UserInfo>

    /**
     * Both nickname and avatar are always posted together; the call returns the user info.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/update")
    suspend fun updateUserInfo(@Field("nickname") nickname: String, @Field("avatar") avatar: String): NetDataResponse<AGV2UserInfo>

    /** type: "register", "forget", "bind", "modify_email". */
    @FormUrlEncoded
    @POST("/api/v2/user/email/code")
    suspend fun sendEmailCode(@Field("email") email: String, @Field("type") type: String): NetResponse

    @FormUrlEncoded
    @POST("/api/v2/user/email/login")
    suspend fun loginByEmail(@Field("email") email: String, @Field("password") password: String): NetDataResponse<V2LoginData>

    @FormUrlEncoded
    @POST("/api/v2/user/email/register")
    suspend fun registerByEmail(
        @Field("email") email: String, @Field("password") password: String, @Field("code") code: String,
    ): NetDataResponse<V2LoginData>

    /**
     * Takes the new password and the "forget" code; it returns no login data.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/email/forget")
    suspend fun forgetPasswordByEmail(
        @Field("email") email: String, @Field("password") password: String, @Field("code") code: String,
    ): NetResponse

    @FormUrlEncoded
    @POST("/api/v2/user/email/bind")
    suspend fun bindEmail(@Field("email") email: String, @Field("code") code: String): NetResponse

    /**
     * areaCode is an Int here, whereas the SMS calls send area_code as a String.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/logout")
    suspend fun logout(
        @Field("phone") phone: String, @Field("channel") channel: String,
        @Field("package_name") packageName: String, @Field("area_code") areaCode: Int,
    ): NetResponse
}
