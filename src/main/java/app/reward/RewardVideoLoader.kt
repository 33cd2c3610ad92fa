/*
 * Loads a rewarded video through the ad SDK's load callbacks and grants the reward at most once.
 * When an ad loads, it is stored in the optional holder, shown on the activity, and given a
 * RewardCallback that shares this loader's rewardFlag. Whichever reward callback fires first runs
 * onReward, may persist true under cacheKey in the default MMKV, then sets the flag. Load errors
 * are logged and shown as a toast.
 */
package app.reward

import android.app.Activity
import android.os.Bundle
import app.helper.LogUtils
import toast.ToastHelper as ToastUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import app.video.VideoSkipHelper

/**
 * rewardFlag is shared by reference with the callback. A caller passing its own BooleanRef can
 * read it afterwards, and a flag that is already true suppresses onReward entirely.
 */
class RewardVideoLoader(
    private val tag: String,
    private val activity: Activity,
    private val rewardFlag: Ref.BooleanRef,
    private val onReward: () -> Unit,
    private val cacheKey: String,
) : TTAdNative.RewardVideoAdListener {

    // the holder RewardVideoRequest passes: it gets the loaded ad; the reward flag is the loader's own
    private var adHolder: Ref.ObjectRef<TTRewardVideoAd?>? = null

    /**
     * Starts with a fresh false flag, so a loader built this way grants one reward at most.
     */
    constructor(
        tag: String,
        activity: Activity,
        adHolder: Ref.ObjectRef<TTRewardVideoAd?>,
        onReward: () -> Unit,
        cacheKey: String,
    ) : this(tag, activity, Ref.BooleanRef(), onReward, cacheKey) {
        this.adHolder = adHolder
    }

    override fun onError(code: Int, message: String) {
        LogUtils.logInfo(tag, "Callback --> onError: $code, $message")
        ToastUtils.show("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        LogUtils.logInfo(tag, "Callback --> onRewardVideoAdLoad")
        // Loaders built with the primary constructor have no holder, so the safe call just skips
        // storing the ad.
        adHolder?.element = ad
        // The ad is shown before the interaction listener is attached. Events raised before
        // setRewardAdInteractionListener runs would not reach RewardCallback.
        ad.showRewardVideoAd(activity)
        ad.setRewardAdInteractionListener(
            RewardCallback(
                rewardFlag,
                onReward,
                cacheKey,
                tag,
                activity
            )
        )
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        LogUtils.logInfo(tag, "Callback --> onRewardVideoCached")
    }

    private class RewardCallback(
        private val rewardFlag: Ref.BooleanRef,
        private val onReward: () -> Unit,
        private val cacheKey: String,
        private val tag: String,
        private val activity: Activity
    ) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
        }

        override fun onAdVideoBarClick() {
        }

        override fun onAdClose() {
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
        }

        /**
         * This and onRewardVerify apply the same check. If both fire for one view, the first valid
         * one grants the reward and the second sees the flag already true.
         */
        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            if (isRewardValid && !rewardFlag.element) {
                onReward()
                // With an empty cacheKey nothing is persisted, but onReward has still run.
                if (cacheKey.isNotEmpty()) {
                    MMKV.defaultMMKV().encode(cacheKey, true)
                }
                // The flag is set only after onReward and persisting, so if onReward throws, the
                // flag stays false.
                rewardFlag.element = true
            }
        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
            if (rewardVerify && !rewardFlag.element) {
                onReward()
                if (cacheKey.isNotEmpty()) {
                    MMKV.defaultMMKV().encode(cacheKey, true)
                }
                rewardFlag.element = true
            }
        }

        override fun onSkippedVideo() {
            LogUtils.logInfo(tag, "onSkippedVideo")
            try {
                // Any Exception from the skip helper is caught and printed here rather than
                // escaping into the SDK callback.
                VideoSkipHelper.skip(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
