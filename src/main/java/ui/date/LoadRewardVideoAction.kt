/*
 * Requests a rewarded video from the TTAdSdk ad manager and hands the load result to
 * RewardVideoLoadCallback. It stops early if the reward switch is off or no code id is set, and in
 * the second case it reports the error and shows a toast. Each load creates a fresh BooleanRef
 * that is passed down to RewardAdCallback, so a reward is granted at most once per request.
 */
package ui.date

import android.app.Activity
import app.helper.ErrorReporter
import app.helper.ScreenUtils
import app.reward.RewardIds
import app.reward.RewardSwitch
import toast.ToastHelper
import com.norbelia.calculator.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import kotlin.jvm.internal.Ref

internal class LoadRewardVideoAction(
    private val activity: Activity,
    private val onRewarded: () -> Unit,
    private val rewardKey: String,
) : () -> Unit {
    override fun invoke() {
        if (!RewardSwitch.isEnabled()) return
        val rewardCodeId = RewardIds.rewardCodeId()
        // With no code id nothing is loaded, and the user sees the reward_ad_id_empty toast.
        if (rewardCodeId == "") {
            ErrorReporter.report("穿山甲激励视频广告位id为空")
            ToastHelper.show(R.string.reward_ad_id_empty)
            return
        }
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(rewardCodeId)
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().build())
            .setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth(activity).toFloat(),
                ScreenUtils.getScreenHeight(activity).toFloat(),
            )
            .build()
        adNative.loadRewardVideoAd(
            adSlot,
            RewardVideoLoadCallback(
                tag = "PangolinAds",
                activity = activity,
                rewarded = Ref.BooleanRef(),
                onRewarded = onRewarded,
                rewardKey = rewardKey,
            ),
        )
    }
}
