/*
 * Stores the session token in the default MMKV store; a null or empty token removes it, and a
 * missing token reads back as empty.
 */
package com.norbelia.total.bean

import com.tencent.mmkv.MMKV

/** The session token the request headers carry. */
object TokenManager {
    private const val KEY = "ag_token"

    fun setToken(token: String?) {
        if (token.isNullOrEmpty()) MMKV.defaultMMKV().removeValueForKey(KEY)
        else MMKV.defaultMMKV().encode(KEY, token)
    }

    fun getToken(): String = MMKV.defaultMMKV().decodeString(KEY) ?: ""
}
