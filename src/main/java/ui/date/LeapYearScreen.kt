/*
 * Shows a leap-year checker: the user types a year and taps a button, and the result appears below
 * as one of two strings. The button computes the result at once for VIP users or when no reward
 * gating applies. Otherwise it opens a dialog through PermissionChecker. From that dialog the
 * result is computed on confirm or cancel, or after a rewarded video loaded through the Pangolin
 * SDK reports a reward. All these paths run the same feature lambda. That lambda writes into a
 * remembered state that drives the result text, and isLeapYear does the arithmetic.
 */
package ui.date

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.AdHelper
import app.bootstrap.NetworkUtils
import app.callback.DialogCallback
import app.dialog.PermissionChecker
import app.helper.AgreementDialog
import app.helper.ErrorReporter
import app.helper.LogUtils
import app.helper.ScreenUtils
import app.helper.VipCache
import app.reward.AdPolicy
import app.reward.RewardAdConfig
import app.reward.RewardController
import app.reward.RewardGate
import toast.ToastHelper
import app.widget.AppNavIcon
import app.widget.AppTopBarScaffold
import app.widget.VerticalSpacer
import com.norbelia.calculator.R
import com.norbelia.calculator.R as TotalR
import com.norbelia.total.activity.base.AGBaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV

@Composable
fun LeapYearScreen(activity: AGBaseActivity) {
    // Holds the raw text exactly as typed and is never trimmed, so a year with surrounding spaces
    // or non-digits later parses to null and is reported as not a leap year.
    val input: MutableState<String> = remember { mutableStateOf("") }
    // A null value means no check has run yet, and the result Text is left out entirely until the
    // first computation.
    val leapResult: MutableState<Boolean?> = remember { mutableStateOf(null) }

    AppTopBarScaffold(titleResId = R.string.leap_year_title) {
        AppNavIcon()
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            VerticalSpacer(8.dp)
            // Every keystroke replaces the stored text, and nothing is parsed until the feature
            // lambda runs.
            TextField(
                value = input.value,
                onValueChange = { input.value = it },
                label = InputSlots.label(),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = {
                run {
                    // The lambda reads input.value when it executes, not when the button is
                    // tapped. If the text is edited while the dialog or ad is open, the answer
                    // reflects the text at the moment of the reward callback.
                    val feature = { leapResult.value = isLeapYear(input.value.toIntOrNull()) }
                    // Run directly when no reward gate applies; otherwise show the reward dialog first
                    if (VipCache.isVip() || (!RewardGate.isRewardGated() && !AdPolicy.isPolicyBlocked()) || (!AdHelper.isPlayable() && AdPolicy.isPolicyBlocked())) {
                        // Runs the check directly in three cases: a VIP user; no reward gate and
                        // no policy block; or a policy block while AdHelper reports nothing
                        // playable.
                        feature()
                    } else {
                        // Both onConfirm and onCancel below run the feature, so the dialog itself
                        // never withholds the result. Only onRewardRequest goes through the ad
                        // flow.
                        PermissionChecker.request(activity, object : DialogCallback {
                            override fun onConfirm() {
                                feature()
                            }

                            override fun onCancel() {
                                feature()
                            }

                            // Passes the fixed ratio 0.3 to the dialog through DialogCallback.
                            override fun getRatio(): Float {
                                return 0.3f
                            }

                            // Grants the result immediately to VIP users. For everyone else the ad
                            // flow starts only when rewards are enabled and the policy is not
                            // blocked; in any other case this callback does nothing and no result
                            // is shown.
                            override fun onRewardRequest() {
                                if (VipCache.isVip()) {
                                    feature()
                                } else if (RewardController.isRewardEnabled()) {
                                    if (!AdPolicy.isPolicyBlocked()) {
                                        // The ad is requested only inside the callback of
                                        // NetworkUtils.checkNetwork, and only when
                                        // RewardController also reports the ad as ready.
                                        NetworkUtils.checkNetwork(activity) {
                                            if (RewardController.isAdReady()) {
                                                // The key is read once, before loading, so both
                                                // reward callbacks below use the same value.
                                                var key = app.reward.RewardGate.keyOf(activity)
                                                val id = RewardAdConfig.getRewardAdId()
                                                // With an empty ad id the flow stops after reporting
                                                // and a toast, and the feature is not run.
                                                if (id == "") {
                                                    ErrorReporter.report("穿山甲激励视频广告位id为空")
                                                    ToastHelper.showToast(TotalR.string.reward_ad_id_empty)
                                                } else {
                                                    // A fresh TTAdNative is created for each reward
                                                    // request, bound to this activity.
                                                    val pangolinAdManager = TTAdSdk.getAdManager()
                                                    val testAd = pangolinAdManager.createAdNative(activity)
                                                    // Builds the slot with the configured id,
                                                    // orientation 1, an empty mediation slot, and the
                                                    // accepted size set to the full screen width and
                                                    // height from ScreenUtils.
                                                    var s: AdSlot = AdSlot.Builder().setCodeId(id).setOrientation(1).setMediationAdSlot(
                                                        MediationAdSlot.Builder().build()
                                                    )
                                                        .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity))
                                                        .build()
                                                    // Local to this onRewardRequest call, so each
                                                    // request starts unrewarded and a later request can
                                                    // grant the result again.
                                                    var rewarded = false

                                                    testAd.loadRewardVideoAd(s,
                                                        object : TTAdNative.RewardVideoAdListener {
                                                            // A load failure is only logged and reported, so the
                                                            // user gets no result from this request.
                                                            override fun onError(code: Int, message: String) {
                                                                LogUtils.logInfo("PangolinAds", "Callback --> onError: $code, $message")
                                                                ErrorReporter.report("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                                                            }

                                                            // Shows the ad as soon as it loads, then attaches
                                                            // the interaction listener that reacts to reward and
                                                            // skip events.
                                                            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                                                LogUtils.logInfo("PangolinAds", "Callback --> onRewardVideoAdLoad")
                                                                ad.showRewardVideoAd(activity)

                                                                // 添加激励视频广告交互监听器
                                                                ad.setRewardAdInteractionListener(object :
                                                                    TTRewardVideoAd.RewardAdInteractionListener {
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

                                                                    // Only the rewarded flag decides what happens here;
                                                                    // rewardVerify and errorCode are ignored, so any
                                                                    // call to this method counts as a reward.
                                                                    override fun onRewardVerify(
                                                                        rewardVerify: Boolean,
                                                                        rewardAmount: Int,
                                                                        rewardName: String,
                                                                        errorCode: Int,
                                                                        errorMsg: String
                                                                    ) {
                                                                        // onRewardVerify and onRewardArrived can both fire
                                                                        // for one ad. The shared flag makes the feature and
                                                                        // the MMKV call run once: whichever callback comes
                                                                        // first does the work and the other sees rewarded
                                                                        // already true.
                                                                        if (!rewarded) {
                                                                            feature()
                                                                            // The MMKV call is skipped when the key is empty.
                                                                            if (key.isNotEmpty()) MMKV.i().q(key, true)
                                                                            rewarded = true
                                                                        }
                                                                    }

                                                                    // Mirrors onRewardVerify step for step, and also
                                                                    // ignores isRewardValid.
                                                                    override fun onRewardArrived(
                                                                        isRewardValid: Boolean,
                                                                        rewardType: Int,
                                                                        extraInfo: Bundle
                                                                    ) {
                                                                        if (!rewarded) {
                                                                            feature()
                                                                            if (key.isNotEmpty()) MMKV.i().q(key, true)
                                                                            rewarded = true
                                                                        }
                                                                    }

                                                                    // A skip does not run the feature. It asks AdHelper
                                                                    // to close the ad, and any exception is only printed
                                                                    // so it cannot escape the SDK callback.
                                                                    override fun onSkippedVideo() {
                                                                        LogUtils.logInfo("PangolinAds", "onSkippedVideo")
                                                                        try {
                                                                            AdHelper.closeAd(activity)
                                                                        } catch (e: Exception) {
                                                                            e.printStackTrace()
                                                                        }
                                                                    }
                                                                })
                                                            }

                                                            override fun onRewardVideoCached() {
                                                            }

                                                            // Caching is only logged, because the ad is already
                                                            // shown in onRewardVideoAdLoad.
                                                            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                                                                LogUtils.logInfo("PangolinAds", "Callback --> onRewardVideoCached")
                                                            }
                                                        })
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Lets the dialog open the agreement screen for the same activity.
                            override fun showAgreement() {
                                AgreementDialog.show(activity)
                            }
                        })
                    }
                }
            }) { InputSlots.buttonContent() }
            Spacer(modifier = Modifier.height(16.dp))
            // Chooses the string from the last computed value; for example, 2024 shows
            // is_leap_year and 1900 shows not_leap_year.
            leapResult.value?.let {
                Text(stringResource(if (it) R.string.is_leap_year else R.string.not_leap_year))
            }
        }
    }
}

/**
 * Applies the Gregorian rule: a year is leap when it divides by 4 but not by 100, or when it
 * divides by 400.
 */
fun isLeapYear(year: Int?): Boolean {
    // Null comes from text that toIntOrNull cannot parse, such as an empty field, letters, or a
    // number beyond Int range. That input is treated as not leap rather than as an error.
    if (year == null) return false
    // For example, 2024 gives 2024 % 4 == 0 and 2024 % 100 == 24, so it is leap; 1900 gives 1900 %
    // 100 == 0 and 1900 % 400 == 300, so it is not; 2000 gives 2000 % 400 == 0, so it is leap.
    // Kotlin's % keeps the dividend's sign, so -4 % 4 == 0 and -4 also counts as leap.
    return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
}
