package app.helper

import com.tencent.mmkv.MMKV

/** The user's points balance as last read from the server, and whether points are on. */
object IntegralStorage {
    private const val KEY = "integral_total_fraction"

    fun isEnabled(): Boolean = AdminCache.isIntegralEnabled()

    fun saveIntegral(total: Long) {
        MMKV.defaultMMKV().encode(KEY, total.toString())
    }

    fun saveTotalFraction(total: Long) = saveIntegral(total)

    fun balance(): Long = MMKV.defaultMMKV().decodeString(KEY)?.toLongOrNull() ?: 0L
}
