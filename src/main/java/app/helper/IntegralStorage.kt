package app.helper

import com.norbelia.total.utils.AdminParamsStore
import com.tencent.mmkv.MMKV

/** The user's points balance as last read from the server, and whether points are on. */
object IntegralStorage {
    private const val KEY = "ag_integral_total"

    /** Points are on when the admin params say integral_switch 1. */
    fun isEnabled(): Boolean = AdminParamsStore.get()?.integral_switch == 1

    fun saveIntegral(total: Long) {
        // The balance is stored as text. A missing or non-numeric value reads as 0.
        MMKV.defaultMMKV().encode(KEY, total.toString())
    }

    fun saveTotalFraction(total: Long) = saveIntegral(total)

    fun balance(): Long = MMKV.defaultMMKV().decodeString(KEY)?.toLongOrNull() ?: 0L
}
