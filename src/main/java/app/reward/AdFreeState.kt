package app.reward

import com.tencent.mmkv.MMKV

/** A temporary ad-free period, stored as its end time (ms) under MMKV `ad_free_until`. */
object AdFreeState {
    private const val KEY = "ad_free_until"

    /**
     * A missing or unparsable value reads as 0, which is never in the future.
     */
    fun isAdFree(): Boolean = (MMKV.defaultMMKV().decodeString(KEY)?.toLongOrNull() ?: 0L) > System.currentTimeMillis()
    fun isActive(): Boolean = isAdFree()

    fun grant(durationMs: Long) {
        // Replaces any earlier end time instead of extending it: grant(60_000) at time t stores t
        // + 60000.
        MMKV.defaultMMKV().encode(KEY, (System.currentTimeMillis() + durationMs).toString())
    }
}

/** Another name of [AdFreeState]. */
object AdFreeStatus {
    fun isAdFree(): Boolean = AdFreeState.isAdFree()
}
