/*
 * Shows a date picker and a button that checks whether the picked date is a real calendar date,
 * then prints a valid or invalid message below it. The click handler either runs the check at once
 * or first shows a dialog from AdPresenter. That dialog's listener may load a rewarded video, and
 * the check then runs from the video's reward callbacks, or when the dialog is cancelled or
 * dismissed. The picked date lives in YearSource.myDate, outside this composable, while the
 * message is remembered local state. isValidDate does the check itself by turning the date into a
 * Calendar and back.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import callback.AdListener
import app.bootstrap.NetworkUtils
import app.helper.AgreementDialog
import helper.ErrorReporter
import app.helper.LogUtils
import app.helper.ScreenUtils
import app.helper.VipCache
import reward.RewardAdConfig
import reward.RewardPolicy
import reward.RewardSettings
import reward.RewardUserState
import app.unit.YearSource
import toast.ToastHelper
import widget.AppTopBarScaffold
import widget.AppTopBarSpacer
import widget.VerticalSpacer
import presenter.AdPresenter
import ad.AdUtils
import java.util.Calendar

@Composable
fun DateValidationScreen(activity: AGBaseActivity) {
    // The date state comes from YearSource rather than from remember, so the picker writes back
    // into that shared holder.
    val myDate = YearSource.myDate
    // Starts as null, so no message shows until the first check, and each later check overwrites
    // it.
    val msg = remember { mutableStateOf<String?>(null) }

    AppTopBarScaffold(titleRes = R.string.date_validation) {
        AppTopBarSpacer()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(8.dp)
            // The picker's callback replaces the whole date value, which recomposes the picker
            // with the new date.
            DatePicker(myDate = myDate.value, showTool = true) { newDate -> myDate.value = newDate }
            Spacer(Modifier.height(16.dp))
            // The click handler has three paths. VIP users check at once. Users who are neither
            // ad-free nor paid also check at once. Ad-free or paid users check at once only when
            // they are paid and AdUtils reports no limit; otherwise they get the ad dialog.
            Button(onClick = {
                fun validate() {
                    // validate reads myDate.value when it is called, so a check fired later from
                    // an ad callback uses the date current at that moment, not the date at click
                    // time.
                    val date = myDate.value
                    val ok = isValidDate(date)
                    // Strings come from the activity because this runs in a click lambda outside
                    // composition, where stringResource cannot be called.
                    msg.value = if (ok) activity.getString(R.string.date_valid) else activity.getString(R.string.date_invalid)
                }

                if (VipCache.isVip()) {
                    validate()
                } else {
                    if (RewardSettings.isAdFree() || RewardUserState.isPaid()) {
                        // For example, a paid user for whom AdUtils.isLimited() is true falls
                        // through to the ad dialog even though paid.
                        if (!AdUtils.isLimited() && RewardUserState.isPaid()) {
                            validate()
                        } else {
                            // Listener handed to AdPresenter; its callbacks decide whether the
                            // check runs directly, after a rewarded video, or not at all.
                            val adListener = object : AdListener {
                                override fun getWidthRatio(): Float = 0.3f
                                override fun onAgreement() { AgreementDialog.showAgreement(activity) }
                                override fun onVideoRequest() {
                                    // VIP status is checked again when the video is requested, and
                                    // a VIP user skips the video and gets the result directly.
                                    if (VipCache.isVip()) { validate(); return }
                                    // Returns with no check when rewards are disabled or the user
                                    // is paid, so the shown message stays as it was.
                                    if (!RewardPolicy.isRewardEnabled() || RewardUserState.isPaid()) return
                                    // An empty key means the reward is not persisted
                                    val rewardKey = app.reward.RewardGate.keyOf(activity)
                                    // The ad request runs only inside NetworkUtils.checkAndRun,
                                    // and the labelled returns below leave only this lambda.
                                    NetworkUtils.checkAndRun(activity) {
                                        val isRewardAvailable = RewardPolicy.isRewardAvailable()
                                        if (!isRewardAvailable) return@checkAndRun
                                        val adId = RewardAdConfig.adId()
                                        // An empty ad id is reported and shown in a toast instead
                                        // of being sent to the SDK, and no check runs.
                                        if (adId.isEmpty()) {
                                            ErrorReporter.report("穿山甲激励视频广告位id为空")
                                            ToastHelper.showToast(com.norbelia.calculator.R.string.ad_id_empty)
                                            return@checkAndRun
                                        }
                                        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                                        val mMediationAdSlot = MediationAdSlot.Builder().build()
                                        // Requests a vertical express reward video, sized to the
                                        // screen width and height that ScreenUtils reports.
                                        val slot = AdSlot.Builder()
                                            .setCodeId(adId)
                                            .setOrientation(TTAdConstant.VERTICAL)
                                            .setMediationAdSlot(mMediationAdSlot)
                                            .setExpressViewAcceptedSize(
                                                ScreenUtils.getScreenWidth(activity),
                                                ScreenUtils.getScreenHeight(activity)
                                            )
                                            .build()
                                        // Shared by both reward callbacks, so the check and the
                                        // key write happen once per loaded ad even if the SDK
                                        // fires both onRewardVerify and onRewardArrived.
                                        var rewarded = false
                                        mTTAdNative.loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                                            // On a load failure the error is logged and reported,
                                            // but no check runs and the message does not change.
                                            override fun onError(code: Int, message: String) {
                                                LogUtils.logInfo("PangolinAds", "Callback --> onError: $code, $message")
                                                ErrorReporter.report("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                                            }
                                            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                                LogUtils.logInfo("PangolinAds", "Callback --> onRewardVideoAdLoad")
                                                ad.showRewardVideoAd(activity)
                                                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                                    override fun onAdShow() {}
                                                    override fun onAdVideoBarClick() {}
                                                    override fun onAdClose() {}
                                                    override fun onVideoComplete() {}
                                                    override fun onVideoError() {}
                                                    // Runs the check whatever the rewardVerify flag
                                                    // says; only the rewarded guard limits how often it
                                                    // runs.
                                                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                                                        if (!rewarded) {
                                                            validate()
                                                            if (rewardKey.isNotEmpty()) {
                                                                MMKV.defaultMMKV().q(rewardKey, true)
                                                            }
                                                            rewarded = true
                                                        }
                                                    }

                                                    // Skipping closes through AdUtils without running
                                                    // the check. Exceptions from close are caught and
                                                    // printed, so a failing close does not leave the SDK
                                                    // callback.
                                                    override fun onSkippedVideo() {
                                                        LogUtils.logInfo("PangolinAds", "onSkippedVideo")
                                                        try {
                                                            AdUtils.close(activity)
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }

                                                    // Same guarded path as onRewardVerify; whichever
                                                    // callback fires first does the work, and the other
                                                    // finds rewarded already set.
                                                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                                                        if (!rewarded) {
                                                            validate()
                                                            if (rewardKey.isNotEmpty()) {
                                                                MMKV.defaultMMKV().q(rewardKey, true)
                                                            }
                                                            rewarded = true
                                                        }
                                                    }
                                                })
                                            }

                                            override fun onRewardVideoCached() {}
                                            // Only logs; the ad is shown in onRewardVideoAdLoad,
                                            // not here.
                                            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                                LogUtils.logInfo("PangolinAds", "Callback --> onRewardVideoCached")
                                            }
                                        })
                                    }
                                }
                                // Cancelling or dismissing the dialog still runs the check, so the
                                // user gets a result without watching the video.
                                override fun onCancel() { validate() }
                                override fun onDismiss() { validate() }
                            }
                            AdPresenter.show(activity, adListener)
                        }
                    } else { validate() }
                }
            }) { Text(text = stringResource(R.string.validate)) }
            Spacer(Modifier.height(16.dp))
            // Copied into a local so the null check smart-casts, since a read through the state's
            // value property cannot be smart-cast.
            val m = msg.value
            if (m != null) {
                Text(text = m)
            }
        }
    }
}

/**
 * Checks the date by converting it to a Calendar and reading the fields back; any mismatch means
 * the calendar had to adjust the input. For example, if toCalendar normalizes year 2023, month 2,
 * day 30 to March 2, then month 3 differs from 2 and the result is false.
 */
fun isValidDate(date: MyDate): Boolean {
    return try {
        val cal = toCalendar(date)
        val y = cal.get(Calendar.YEAR)
        // Calendar months are zero-based, so 1 is added before comparing with date.month; for
        // February, MONTH 1 becomes 2.
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        date.year == y && date.month == m && date.dayOfMonth == d
    } catch (e: Exception) {
        false
    }
}
