/*
 * Listens to a rewarded video that is being shown and runs onRewarded when the SDK reports the
 * reward. Only the two reward callbacks and the skip callback act, and the others do nothing. The
 * shared BooleanRef guards both reward callbacks, and when rewardKey is non-empty it is also
 * passed to the default MMKV instance.
 */
package ui.date

import android.app.Activity
import android.os.Bundle
import app.ads.AdAvailability
import app.helper.LogUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

internal class RewardAdCallback(
    private val rewarded: Ref.BooleanRef,
    private val onRewarded: () -> Unit,
    private val rewardKey: String,
    private val logTag: String,
    private val activity: Activity,
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        // no-op
    }

    override fun onAdVideoBarClick() {
        // no-op
    }

    override fun onAdClose() {
        // no-op
    }

    override fun onVideoComplete() {
        // no-op
    }

    override fun onVideoError() {
        // no-op
    }

    // Both reward callbacks may fire; the reward is granted only once
    override fun onRewardVerify(verify: Boolean, amount: Int, rewardName: String?, rewardAmount: Int, userId: String?) {
        if (rewarded.element) return
        onRewarded()
        // An empty rewardKey skips the MMKV call but the reward is still granted.
        if (rewardKey.isNotEmpty()) {
            MMKV.defaultMMKV().q(rewardKey, true)
        }
        rewarded.element = true
    }

    /**
     * Follows onRewardVerify step for step; whichever callback arrives first sets the flag, and
     * the other one then returns.
     */
    override fun onRewardArrived(verify: Boolean, amount: Int, extras: Bundle?) {
        if (rewarded.element) return
        onRewarded()
        if (rewardKey.isNotEmpty()) {
            MMKV.defaultMMKV().q(rewardKey, true)
        }
        rewarded.element = true
    }

    override fun onSkippedVideo() {
        LogUtils.logInfo(logTag, "onSkippedVideo")
        // Any Exception from skipVideo is caught and printed, so it does not propagate out of this
        // SDK callback.
        try {
            AdAvailability.skipVideo(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
