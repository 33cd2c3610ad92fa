package com.norbelia.total.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.AdminParams
import com.tencent.mmkv.MMKV

/** The admin params of this app, as the server last sent them (the same key as AdminCache). */
object AdminParamsStore {
    /**
     * Public and shared with AdminCache; changing it here alone makes the two read different
     * entries.
     */
    const val KEY = "ag_net_params"

    fun save(adminParams: AdminParams?) {
        // A null never overwrites, so the last saved params stay.
        if (adminParams != null) MMKV.defaultMMKV().encode(KEY, Gson().toJson(adminParams))
    }

    fun get(): AdminParams? = MMKV.defaultMMKV().decodeString(KEY)
        ?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AdminParams::class.java) }
}

/** The signed-in user's info; cleared when the server says the session is over. */
object UserInfoStore {
    private const val KEY = "ag_user_info"

    fun save(userInfo: AGV2UserInfo?) {
        // Saving null clears the entry, unlike [AdminParamsStore.save], which keeps the old value.
        if (userInfo == null) clear() else MMKV.defaultMMKV().encode(KEY, Gson().toJson(userInfo))
    }

    fun getUserInfo(): AGV2UserInfo? = MMKV.defaultMMKV().decodeString(KEY)
        ?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AGV2UserInfo::class.java) }

    fun hasUserInfo(): Boolean = getUserInfo() != null

    fun clear() {
        MMKV.defaultMMKV().removeValueForKey(KEY)
    }
}

/** Package name to app name for the developer's apps. */
object PackageMappingStore {
    private const val KEY = "ag_package_mapping"

    fun saveMapping(mapping: Map<String, String>?) {
        // Null is stored as an empty map "{}", so [getMapping] answers empty in that case too.
        MMKV.defaultMMKV().encode(KEY, Gson().toJson(mapping ?: emptyMap<String, String>()))
    }

    fun getMapping(): Map<String, String> = MMKV.defaultMMKV().decodeString(KEY)
        ?.takeIf { it.isNotEmpty() }
        ?.let { Gson().fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }
        ?: emptyMap()
}
