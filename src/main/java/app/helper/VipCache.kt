/*
 * Stores VIP info as JSON under one key and answers VIP questions from it. Each query re-reads and
 * re-parses storage, and a missing or empty entry means neither VIP nor permanent VIP. It also
 * builds VIP tip text from a level number and string resources.
 */
package app.helper

import android.content.Context
import com.norbelia.calculator.R
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.utils.GsonUtils
import com.tencent.mmkv.MMKV

object VipCache {
    /** [isVip] read as a property. */
    @get:JvmName("isVipNow")
    val isVip: Boolean get() = isVip()

    fun saveVipInfo(vipStatus: VIPInfo) {
        val json = GsonUtils.beanToJson(vipStatus)
        MMKV.i().o("vip_info", json)
    }

    fun getVipInfo(): VIPInfo? {
        // A null or an empty stored value both end in null below.
        val json = MMKV.i().f("vip_info", "") ?: return null

        if (json.isNullOrEmpty()) {
            return null
        }
        return GsonUtils.createGson().fromJson(json, VIPInfo::class.java)
    }

    fun isPermanentVip(): Boolean {
        val vipInfo = getVipInfo() ?: return false
        return vipInfo.permanent_vip
    }

    fun isVip(): Boolean {
        val vipInfo = getVipInfo() ?: return false
        return vipInfo.vip_status
    }

    fun buildVipTips(
        context: Context,
        vipLevel: Int,
        tips: String
    ): String {
        // For example, tips "Export" with level 2 gives "Export-", then the level-2 name, then
        // "vip ", then the suffix string.
        return tips + "-" + getVipLevelName(
            context,
            vipLevel
        ) + "vip " + context.resources.getString(R.string.vip_tips_suffix)
    }

    fun getVipLevelName(context: Context, vipLevel: Int): String {
        // Levels 1 to 5 map to string resources, and any other level returns a fixed placeholder
        // text rather than failing.
        return when (vipLevel) {
            1 -> context.resources.getString(R.string.vip_level_1)
            2 -> context.resources.getString(R.string.vip_level_2)
            3 -> context.resources.getString(R.string.vip_level_3)
            4 -> context.resources.getString(R.string.vip_level_4)
            5 -> context.resources.getString(R.string.vip_level_5)
            else -> {
                "没处理的情况"
            }
        }
    }
}
