/*
 * Each of the three objects has a readiness check and a skip. All of them call
 * RewardGate.isAdReady and RewardGate.onVideoSkipped, so they always agree.
 */
package app.ads

import android.app.Activity
import app.reward.RewardGate

// The reward-video gate (app.reward.RewardGate) under the names of the `app.ads` package.

object AdManager {
    fun isAdReady(): Boolean = RewardGate.isAdReady()
    fun skipRewardAd(activity: Activity) = RewardGate.onVideoSkipped(activity)
}

object AdAvailability {
    fun isReady(): Boolean = RewardGate.isAdReady()
    fun skipVideo(activity: Activity) = RewardGate.onVideoSkipped(activity)
}

/**
 * This AdHelper is separate from ads.lib.core.util.AdHelper. The import's package decides which
 * one a caller gets.
 */
object AdHelper {
    fun isPlayable(): Boolean = RewardGate.isAdReady()
    fun closeAd(activity: Activity) = RewardGate.onVideoSkipped(activity)
}
