/*
 * Keeps admin parameters under one storage key and answers questions about them: writes go through
 * KvStore, reads parse the stored JSON with Gson, and every query re-reads storage, so a new save
 * shows on the next call.
 */
package app.helper

import com.norbelia.total.bean.AdminParams
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object AdminCache {
    /** [getAdminParams] read as a property. */
    @get:JvmName("adminParamsValue")
    val adminParams: AdminParams? get() = getAdminParams()

    fun saveAdminParams(adminParams: AdminParams) {
        KvStore.putObject("ag_net_params", adminParams)
    }

    /** [saveAdminParams] under the name the VIP and points screens call. */
    fun save(params: AdminParams) = saveAdminParams(params)

    fun getAdminParams(): AdminParams? {
        val json = MMKV.i().e("ag_net_params")
        // Nothing stored, or an empty string, yields null instead of a parse.
        if (json.isNullOrEmpty()) {
            return null
        }
        return Gson().fromJson(json, AdminParams::class.java)
    }


    fun isAliasMatched(): Boolean {
        val adminParams = getAdminParams()
        val aliasStr = adminParams?.alias ?: ""
        // Entries are pipe-separated and must equal the channel exactly, so alias "a|b" with
        // channel "b" gives true.
        val alias = aliasStr.split("|")
        if (alias.isNotEmpty()) {
            var aliasMatch = false
            val channel = ChannelInfo.getChannel()
            if (alias.contains(channel)) {
                aliasMatch = true
            }
            return aliasMatch
        } else {
            return false
        }
    }

    // 是否开启了积分
    fun isIntegralEnabled(): Boolean {
        val adminParams = getAdminParams()
        // Only the value 1 turns points on, and missing params count as 0.
        return (adminParams?.integral_switch ?: 0) == 1
    }
}
