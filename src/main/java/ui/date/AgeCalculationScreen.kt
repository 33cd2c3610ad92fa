/*
 * Shows a screen where the user picks a birth date and taps a button to see an age in whole years.
 * Whether the age appears at once or only after a reward video depends on VIP, reward-policy and
 * ad-readiness checks. The shared show lambda writes the age into Compose state, and that state is
 * what makes the result text appear. Ad callbacks reach that lambda through AdLauncher and TTAdSdk
 * listeners, so the age can be set long after the click.
 */
package ui.date

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.AdManager
import app.bootstrap.NetworkUtils
import app.callback.AdCallback
import app.helper.AgreementDialog
import app.helper.LogUtils
import app.helper.ScreenUtils
import toast.ToastHelper as ToastUtils
import app.helper.VipCache
import app.launcher.AdLauncher
import app.reward.RewardAdConfig
import app.reward.RewardPolicy
import app.reward.RewardVideoManager
import app.reward.VipRewardState
import app.unit.YearSource
import toast.ToastHelper
import app.widget.AppHeader
import app.widget.AppTopBarScaffold
import app.widget.VerticalSpacer
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.MyDate
import com.norbelia.calculator.bean.toCalendar
import com.norbelia.total.activity.base.AGBaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV
import java.util.Calendar
import com.norbelia.calculator.R as TotalR

@Composable
fun AgeCalculationScreen(activity: AGBaseActivity) {
    // The birth date state comes from YearSource rather than a local remember, and each picker
    // selection writes back into it.
    var birthDate by YearSource.rememberDateState()
    // A null age hides the result text, so nothing is shown before the first successful
    // calculation.
    var age by remember { mutableStateOf<Int?>(null) }

    AppTopBarScaffold(titleResId = R.string.g) {
        AppHeader()
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(8.dp)
            DatePicker(
                date = birthDate,
                onDateSelected = { newDate ->
                    birthDate = newDate
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = {
                    val show = {
                        age = calculateAge(birthDate)
                    }
                    // 检查VIP状态
                    if(VipCache.isVip()) {
                        // VIP users always get the result with no ad flow.
                        show()
                        return@Button
                    }


                    // 检查是否需要观看广告
                    val needsAd = (RewardPolicy.isRewardBlocked() || VipRewardState.isVipLimited()) && (AdManager.isAdReady() || !VipRewardState.isVipLimited())
                    if (!needsAd) {
                        // needsAd reduces to AdManager.isAdReady() when
                        // VipRewardState.isVipLimited() is true, and to
                        // RewardPolicy.isRewardBlocked() otherwise. For example, when limited and
                        // no ad is ready, or when neither limited nor blocked, the age is shown
                        // directly.
                        show()
                        return@Button
                    }

                    AdLauncher.launchAd(activity, object : AdCallback {
                        override fun getProgressRatio(): Float {
                            // The callback reports a fixed ratio of 0.3 and does not depend on any
                            // state.
                            return 0.3f
                        }

                        override fun onAdReady() {
                            // VIP is checked again here because the status is read when the ad
                            // becomes ready, not when the button was clicked.
                            if (VipCache.isVip()) {
                                show()
                                return
                            }

                            // This return does not call show, so when rewards are off or VIP is
                            // limited, the click produces no age from this path.
                            if (!RewardVideoManager.isRewardEnabled() || VipRewardState.isVipLimited()) {
                                return
                            }

                            // key under which a granted reward is remembered; empty means nothing is stored
                            val rewardKey = app.reward.RewardGate.keyOf(activity)

                            // The reward video is only requested from inside the requireLogin
                            // callback, so rewardKey and the isRewarded flag are captured by the
                            // listeners created there.
                            NetworkUtils.requireLogin(activity){
                                // The flag is shared by onRewardArrived and onRewardVerify, so
                                // show and the MMKV write happen at most once per load, even if
                                // both callbacks fire.
                                var isRewarded  = false
                                // When no video is available, nothing is loaded and no age is
                                // shown.
                                if (RewardVideoManager.isVideoAvailable()) {
                                    val codeId = RewardAdConfig.getCodeId()
                                    // An empty code id stops the load after two toasts, so the age
                                    // stays hidden.
                                    if (codeId == "") {
                                        ToastUtils.showToast("穿山甲激励视频广告位id为空")
                                        ToastHelper.showResToast(TotalR.string.d)
                                        return@requireLogin
                                    }

                                    val adNative = TTAdSdk.getAdManager().createAdNative(activity)

                                    val builder = AdSlot.Builder().setCodeId(codeId)
                                        .setOrientation(TTAdConstant.VERTICAL)
                                        .setMediationAdSlot(MediationAdSlot.Builder().build())

                                    // The accepted express size is the screen's width and height
                                    // converted to floats; a 1080 by 2400 screen gives 1080f and
                                    // 2400f.
                                    adNative.loadRewardVideoAd(
                                        builder.setExpressViewAcceptedSize(
                                            ScreenUtils.getScreenWidth(
                                                activity
                                            ).toFloat(),
                                            ScreenUtils.getScreenHeight(
                                                activity
                                            ).toFloat()
                                        ).build(),
                                        object : TTAdNative.RewardVideoAdListener {
                                            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                                LogUtils.logInfo(
                                                    "PangolinAds",
                                                    "Callback --> onRewardVideoAdLoad"
                                                )
                                                // The listener is set on the loaded ad object right
                                                // after showRewardVideoAd, and its callbacks close
                                                // over show, rewardKey and isRewarded.
                                                ad.showRewardVideoAd(activity)
                                                ad.setRewardAdInteractionListener(object :
                                                    TTRewardVideoAd.RewardAdInteractionListener {
                                                    override fun onAdShow() {}
                                                    override fun onAdVideoBarClick() {}
                                                    // Closing the ad, finishing the video or a video
                                                    // error do not call show; only the reward callbacks
                                                    // below reveal the age.
                                                    override fun onAdClose() {
                                                    }

                                                    override fun onVideoComplete() {
                                                    }

                                                    override fun onVideoError() {
                                                    }



                                                    override fun onRewardArrived(
                                                        isRewardValid: Boolean,
                                                        rewardType: Int,
                                                        extraInfo: Bundle?
                                                    ) {
                                                        // Runs show and stores under rewardKey whatever
                                                        // isRewardValid says. The write is skipped when
                                                        // rewardKey is empty, and the flag then stops
                                                        // onRewardVerify from doing it again.
                                                        if (!isRewarded) {
                                                            show()
                                                            if (rewardKey.isNotEmpty()) {
                                                                val mMKV =
                                                                    MMKV.i()
                                                                mMKV.q(rewardKey, true)
                                                            }
                                                            isRewarded = true
                                                        }
                                                    }

                                                    override fun onRewardVerify(
                                                        rewardVerify: Boolean,
                                                        rewardAmount: Int,
                                                        rewardName: String?,
                                                        errorCode: Int,
                                                        errorMsg: String?
                                                    ) {
                                                        // Mirrors onRewardArrived, so whichever callback
                                                        // fires first reveals the age and the other finds
                                                        // isRewarded already true.
                                                        if (!isRewarded) {
                                                            show()
                                                            if (rewardKey.isNotEmpty()) {
                                                                val mMKV =
                                                                    MMKV.i()
                                                                mMKV.q(rewardKey, true)
                                                            }
                                                            isRewarded = true
                                                        }
                                                    }

                                                    override fun onSkippedVideo() {
                                                        LogUtils.logInfo(
                                                            "PangolinAds",
                                                            "onSkippedVideo"
                                                        )
                                                        // Any exception from AdManager.skipRewardAd is
                                                        // caught and printed, so it does not escape the SDK
                                                        // callback. A skip does not call show.
                                                        try {
                                                            AdManager.skipRewardAd(activity)
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                })
                                            }

                                            // A load failure is logged and shown as a toast
                                            // containing the code and message, and the age is not
                                            // revealed.
                                            override fun onError(code: Int, message: String) {
                                                LogUtils.logInfo(
                                                    "PangolinAds",
                                                    "Callback --> onError: $code, $message"
                                                )
                                                ToastUtils.showToast("穿山甲激励视频广告加载失败 " + "失败code:" + code + " 失败原因 :" + message)
                                            }

                                            override fun onRewardVideoCached() {
                                            }

                                            // The cached callbacks only log; showing starts from
                                            // onRewardVideoAdLoad.
                                            override fun onRewardVideoCached(ages: TTRewardVideoAd?) {
                                                LogUtils.logInfo(
                                                    "PangolinAds",
                                                    "Callback --> onRewardVideoCached"
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }

                        // When the launcher fails or is dismissed, the age is still shown, so an
                        // ad problem does not block the result.
                        override fun onAdFailed() {
                            show()
                        }

                        override fun onAdDismissed() {
                            show()
                        }

                        override fun onAgreementRequested() {
                            // The agreement dialog is opened on the same activity that hosts the
                            // screen.
                            AgreementDialog.show(activity)
                        }
                    })
                }
            ) {
                Text(stringResource(id = R.string.calculate_age))
            }
            Spacer(modifier = Modifier.height(16.dp))
            age?.let {
                // The number sits between two string resources and is rebuilt whenever age
                // changes.
                Text(stringResource(id = R.string.f) + ": $it " + stringResource(id = R.string.y3))
            }
        }
    }
}

/**
 * Returns the number of full years between birthDate and the current date from
 * Calendar.getInstance(), in the device's default time zone. A birth date in the future gives a
 * negative result.
 */
fun calculateAge(birthDate: MyDate): Int {
    val today = Calendar.getInstance()
    val birthCalendar = birthDate.toCalendar()
    // The plain year difference is one too high whenever this year's birthday has not come yet.
    val age = today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
    // the birthday of this year is still ahead
    val beforeBirthday = today.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
        (today.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
            today.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))
    // Example: with a year difference of 30, born in month 5 on day 20, and today in month 5 on
    // day 19, beforeBirthday is true and 29 is returned. A 29 February birth counts as reached
    // only from 1 March in non-leap years.
    return if (beforeBirthday) age - 1 else age
}
