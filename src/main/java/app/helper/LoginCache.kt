/*
 * Stores the login params as one object under one key and derives login state from it, so a user
 * counts as logged in only while a non-empty phone is stored.
 */
package app.helper

import com.norbelia.total.bean.LoginParams
import com.tencent.mmkv.MMKV

object LoginCache {
    fun getLoginParams(): LoginParams? {
        return KvStore.getObject("AG_LOGIN_PARAMS", LoginParams::class.java)
    }

    fun saveLoginParams(vipStatus: LoginParams) {
        KvStore.putObject("AG_LOGIN_PARAMS", vipStatus)
    }

    fun clearLoginParams() {
        MMKV.i().u("AG_LOGIN_PARAMS")
    }

    fun isLoggedIn(): Boolean = getPhone().isNotEmpty()
    fun getPhone(): String {
        val loginParams = getLoginParams() ?: return ""
        return loginParams.phone ?: ""
    }

    fun getAreaCode(): Int {
        // With no stored params the area code is 0.
        val loginParams = getLoginParams() ?: return 0
        return loginParams.areaCode
    }
}
