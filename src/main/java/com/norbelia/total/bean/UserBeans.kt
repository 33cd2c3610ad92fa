package com.norbelia.total.bean

import java.io.Serializable

/** The signed-in user as the server describes it. */
data class AGV2UserInfo(
    val id: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val phone: String? = null,
    val email: String? = null,
    val area_code: Int = 86,
    val has_password: Boolean = false,
    val token: String? = null,
) : Serializable

/** The login kind of a sign-in ("email", "phone", "wechat", "qq"). */
data class LoginType(var loginType: String = "")

/** The third-party account a sign-in found, posted when it must still be bound. */
data class ThirdParty(
    val loginType: String = "",
    val openid: String = "",
    val unionid: String = "",
    val nickName: String = "",
    val imageUrl: String = "",
)

/** A sign-in's answer: the token, or the third-party account that needs a phone. */
data class V2LoginData(
    val token: String? = null,
    val login: LoginType = LoginType(),
    val thirdParty: ThirdParty? = null,
    val userInfo: AGV2UserInfo? = null,
)

/** Posted on the event bus when the user signs out ("sign_out") or is removed. */
data class SignOut(val type: String = "sign_out")

/** The cached login of the account helpers. */
data class LoginParams(val phone: String? = null, val areaCode: Int = 86, val token: String? = null)

/**
 * exist is nullable and defaults to null, so an answer without the field is told apart from an
 * explicit false. Test it against true, not for being false.
 */
data class CheckPhoneExistResponse(val exist: Boolean? = null)
