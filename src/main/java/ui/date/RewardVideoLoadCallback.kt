/*
 * Receives the outcome of a rewarded-video load. Errors are logged and reported, and a loaded ad
 * is shown at once with a RewardAdCallback attached. The BooleanRef, onRewarded and rewardKey
 * given by LoadRewardVideoAction are passed unchanged to that callback.
 */
package ui.date

import android.app.Activity
import app.helper.ErrorReporter
import app.helper.LogUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

internal class RewardVideoLoadCallback(
    private val tag: String,
    private val activity: Activity,
    private val rewarded: Ref.BooleanRef,
    private val onRewarded: () -> Unit,
    private val rewardKey: String,
) : TTAdNative.RewardVideoAdListener {
    /**
     * On failure nothing is shown and onRewarded is never called.
     */
    override fun onError(code: Int, message: String) {
        LogUtils.logInfo(tag, "Callback --> onError: $code, $message")
        ErrorReporter.report("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
    }

    override fun onRewardVideoCached() {
        // no-op
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        LogUtils.logInfo(tag, "Callback --> onRewardVideoAdLoad")
        ad.showRewardVideoAd(activity)
        ad.setRewardAdInteractionListener(
            RewardAdCallback(
                rewarded = rewarded,
                onRewarded = onRewarded,
                rewardKey = rewardKey,
                logTag = tag,
                activity = activity,
            ),
        )
    }

    /**
     * This overload only logs, because the ad is already shown in onRewardVideoAdLoad without
     * waiting for caching.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        LogUtils.logInfo(tag, "Callback --> onRewardVideoCached")
    }
}
