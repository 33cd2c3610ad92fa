/*
 * Declares the two third-party form posts; both return V2LoginData.
 */
package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.V2LoginData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Third-party sign-in: one-key (phone token), WeChat and QQ. */
interface AGWechatApi {
    /**
     * Posts the third-party profile (openid, unionid, nickName, imageUrl) for loginType.
     */
    @FormUrlEncoded
    @POST("/api/v2/third/bind")
    suspend fun bind(
        @Field("loginType") loginType: String,
        @Field("imageUrl") imageUrl: String,
        @Field("nickName") nickName: String,
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
    ): NetDataResponse<V2LoginData>

    /**
     * One call serves every loginType and always posts all seven fields, so the caller also fills
     * the fields its login kind doesn't use.
     */
    @FormUrlEncoded
    @POST("/api/v2/third/login")
    suspend fun loginOrGetInfo(
        @Field("loginType") loginType: String,
        @Field("weChatCode") weChatCode: String,
        @Field("qqOpenId") qqOpenId: String,
        @Field("qqAccessToken") qqAccessToken: String,
        @Field("qqAppId") qqAppId: String,
        @Field("phoneToken") phoneToken: String,
        @Field("uniqueId") uniqueId: String,
    ): NetDataResponse<V2LoginData>
}
