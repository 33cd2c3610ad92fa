/*
 * Renders a Compose screen that computes workdays and rest days between two picked dates. The
 * calculation can be gated behind VIP status, reward-unlock and subscription checks, and a
 * rewarded video ad. Today's info and the range result are read from WorkDayViewModel, so its
 * loadWorkDaysBetween call is what fills in the result rows below the button. The two dates are
 * held in state owned by this composable and are only turned into strings when calculateAction
 * runs. The button's click handler either runs the calculation at once or hands control to
 * AdPermissionHelper, whose listener callbacks run it directly or load an ad and run it once a
 * reward callback fires.
 */
package ui.date

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import com.norbelia.total.activity.base.AGBaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV
import app.bootstrap.NetworkUtils
import app.helper.AgreementDialog
import app.helper.LogUtils
import app.helper.ScreenUtils
import app.helper.ShareLauncher
import toast.ToastHelper as ToastUtils
import app.helper.VipCache
import reward.RewardAccount
import reward.RewardConfig
import reward.RewardSettings
import reward.RewardStatus
import app.unit.YearSource
import listener.AdPermissionListener
import toast.ToastHelper
import widget.AppTopBarScaffold
import widget.ScreenHeader
import widget.VerticalSpacer
import permission.AdPermissionHelper
import limit.AdLimitChecker

/**
 * Takes the activity because the view model call, the permission helper, the agreement dialog, the
 * ad loader and the screen-size lookups all receive it.
 */
@Composable
fun WorkdayCalculationScreen(
    viewModel: WorkDayViewModel,
    activity: AGBaseActivity
) {
    // Both values are read once per composition, and a null value hides the matching UI below: no
    // today line, or no result rows.
    val todayInfo = viewModel.todayInfo.value
    val workdayResult = viewModel.dateRangeResult.value

    // Start and end dates live in two separate states whose value the pickers read and write.
    val startDate = YearSource.rememberDateState()
    val endDate = YearSource.rememberDateState()

    AppTopBarScaffold(
        titleResId = R.string.workday_calculation
    ) {
        ScreenHeader()

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The today line appears only when todayInfo is non-null, and its date fills the
            // format argument of the string resource.
            todayInfo?.let {
                VerticalSpacer(8.dp)
                Text(stringResource(R.string.i0, it.date))
            }

            VerticalSpacer(8.dp)

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each picker reports a new date through its trailing lambda, which writes
                // straight back into its state, so the next calculation uses the latest picks.
                DatePicker(
                    myDate = startDate.value
                ) {
                    startDate.value = it
                }
                DatePicker(
                    myDate = endDate.value
                ) {
                    endDate.value = it
                }
            }

            // 触发计算
            val calculateAction: () -> Unit = {
                viewModel.loadWorkDaysBetween(
                    activity,
                    startDate.value.toString(),
                    endDate.value.toString()
                )
            }
            Spacer(Modifier.height(16.dp))
            // The click checks run in order and return at the first that passes. A VIP runs the
            // calculation at once. Otherwise, if neither reward unlock nor subscription is set, it
            // also runs at once. If subscribed and the ad limit is not reached, it runs. Anything
            // else goes to the permission helper. For example, a non-VIP user with reward unlock
            // but no subscription fails all three checks and reaches requestPermission.
            Button(
                onClick = {
                    if (VipCache.isVip()) {
                        calculateAction()
                        return@Button
                    }

                    val permissionRequired =
                        RewardStatus.isRewardUnlocked() || RewardAccount.isSubscribed()
                    if (!permissionRequired) {
                        calculateAction()
                        return@Button
                    }

                    val limitReached = AdLimitChecker.isLimitReached()
                    if (!limitReached && RewardAccount.isSubscribed()) {
                        // A subscribed user who has reached the ad limit falls through to the
                        // permission helper instead of calculating here.
                        calculateAction()
                        return@Button
                    }

                    AdPermissionHelper.requestPermission(
                        activity,
                        object : AdPermissionListener {
                            // The listener decides the outcome: the agreement dialog, a direct run
                            // on confirm or cancel, or the ad flow in onCheck.
                            override fun onShowAgreement() {
                                AgreementDialog.show(activity)
                            }

                            // Confirming runs the calculation without showing any ad.
                            override fun onConfirm() {
                                calculateAction()
                            }

                            // Builds the ad-loading action first, then decides whether to use it.
                            // A VIP runs the calculation directly. When permission is required and
                            // there is no subscription, the action goes to
                            // NetworkUtils.loadRewardAd. In the remaining cases this callback
                            // returns without calculating.
                            override fun onCheck() {
                                val action: () -> Unit = action@{
                                    // The key is computed before the ad loads so both reward
                                    // callbacks can capture it; an empty key skips the MMKV write
                                    // further down.
                                    val ri = app.reward.RewardGate.keyOf(activity)
                                    // The whole ad flow does nothing when rewarded ads are
                                    // disabled in RewardSettings.
                                    if (!RewardSettings.isRewardAdEnabled()) return@action
                                    val adCodeId: String = RewardConfig.adCodeId()

                                    // An empty ad code id means no ad request is made, and two
                                    // toasts are shown instead.
                                    if (adCodeId == "") {
                                        ToastUtils.show("穿山甲激励视频广告位id为空")
                                        ToastHelper.show(com.norbelia.calculator.R.string.d)
                                    } else {
                                        // A new loader is created from the activity each time the
                                        // action runs.
                                        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(
                                            activity
                                        )
                                        // The request combines the code id, orientation 1 and an
                                        // empty MediationAdSlot. Its express view size is the
                                        // screen width and height from ScreenUtils, converted to
                                        // floats.
                                        val slotBuilder = AdSlot.Builder()
                                            .setCodeId(adCodeId)
                                            .setOrientation(1)
                                        slotBuilder.setMediationAdSlot(
                                            MediationAdSlot.Builder().build()
                                        )
                                        val adSlot: AdSlot = slotBuilder.setExpressViewAcceptedSize(
                                            ScreenUtils.getScreenWidth(activity)
                                                .toFloat(), ScreenUtils.getScreenHeight(activity)
                                                .toFloat()
                                        ).build()

                                        // Both reward callbacks share this flag, so whichever runs
                                        // first does the calculation and key write, and the other
                                        // finds the flag already set.
                                        var isShowSuccess = false
                                        adNativeLoader.loadRewardVideoAd(
                                            adSlot, object : TTAdNative.RewardVideoAdListener {
                                                // A load failure is logged and shown in a toast with
                                                // the SDK's code and message, and the calculation
                                                // does not run.
                                                override fun onError(code: Int, message: String) {
                                                    LogUtils.logInfo(
                                                        "PangolinAds",
                                                        "Callback --> onError: $code, $message"
                                                    )
                                                    ToastUtils.show("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                                                }

                                                // Shows the loaded ad on the activity and attaches
                                                // the listener whose reward callbacks run the
                                                // calculation.
                                                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                                    LogUtils.logInfo(
                                                        "PangolinAds",
                                                        "Callback --> onRewardVideoAdLoad"
                                                    )
                                                    ad.showRewardVideoAd(activity)
                                                    ad.setRewardAdInteractionListener(
                                                        object :
                                                            TTRewardVideoAd.RewardAdInteractionListener {
                                                            // These lifecycle callbacks are left empty, so
                                                            // showing, clicking, closing, completion or a
                                                            // playback error neither calculates nor logs.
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

                                                            override fun onRewardVerify(
                                                                rewardVerify: Boolean,
                                                                rewardAmount: Int,
                                                                rewardName: String?,
                                                                errorCode: Int,
                                                                errorMsg: String?
                                                            ) {
                                                                // Only the shared flag gates this work;
                                                                // rewardVerify, rewardAmount and errorCode are not
                                                                // consulted.
                                                                if (!isShowSuccess) {
                                                                    calculateAction()
                                                                    // Passes the non-empty key and true to MMKV.i().q
                                                                    // after the calculation has been triggered.
                                                                    if (ri.isNotEmpty()) {
                                                                        MMKV.i().q(ri, true)
                                                                    }
                                                                    isShowSuccess = true
                                                                }
                                                            }

                                                            override fun onRewardArrived(
                                                                isRewardValid: Boolean,
                                                                rewardType: Int,
                                                                extraInfo: Bundle?
                                                            ) {
                                                                // Mirrors onRewardVerify, and isRewardValid is not
                                                                // consulted either; the shared flag keeps the two
                                                                // from both calculating.
                                                                if (!isShowSuccess) {
                                                                    calculateAction()
                                                                    if (ri.isNotEmpty()) {
                                                                        MMKV.i().q(ri, true)
                                                                    }
                                                                    isShowSuccess = true
                                                                }
                                                            }

                                                            // Skipping is logged and reported to AdLimitChecker.
                                                            // Any exception from that call is caught and printed
                                                            // so it does not escape the ad callback.
                                                            override fun onSkippedVideo() {
                                                                LogUtils.logInfo(
                                                                    "PangolinAds",
                                                                    "onSkippedVideo"
                                                                )
                                                                try {
                                                                    AdLimitChecker.onVideoSkipped(
                                                                        activity
                                                                    )
                                                                } catch (e: Exception) {
                                                                    e.printStackTrace()
                                                                }
                                                            }
                                                        }
                                                    )
                                                }

                                                // Of the two cache overloads, the no-argument one
                                                // does nothing and the one taking the ad only logs,
                                                // because display happens in onRewardVideoAdLoad.
                                                override fun onRewardVideoCached() {
                                                }

                                                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                                    LogUtils.logInfo(
                                                        "PangolinAds",
                                                        "Callback --> onRewardVideoCached"
                                                    )
                                                }
                                            }
                                        )
                                    }
                                }
                                if (VipCache.isVip()) {
                                    calculateAction()
                                    return
                                }
                                // When permission is required the callback always returns here,
                                // and only an unsubscribed user gets the ad flow.
                                if (RewardSettings.isPermissionRequired()) {
                                    if (!RewardAccount.isSubscribed()) {
                                        NetworkUtils.loadRewardAd(activity, action)
                                    }
                                    return
                                }
                            }

                            // Cancelling still runs the calculation, so declining the prompt does
                            // not block the result.
                            override fun onCancel() {
                                calculateAction()
                            }

                            // Supplies 0.3f as the dim amount the listener interface asks for.
                            override fun dimAmount(): Float = 0.3f
                        }
                    )


                },
            ) { Text(stringResource(R.string.w34)) }

            Spacer(Modifier.height(32.dp))

            // 显示结果
            workdayResult?.let {
                // Result rows appear only once dateRangeResult is non-null, and workDays and
                // restDays are each converted with toString before display.
                DisplayDateWithCopyButton(R.string.v3, it.workDays.toString())
                Spacer(Modifier.height(8.dp))
                DisplayDateWithCopyButton(R.string.C0, it.restDays.toString())
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Renders one line of label and value with a trailing text button. The value string alone, without
 * the label, is passed to ShareLauncher.share.
 */
@Composable
fun DisplayDateWithCopyButton(@StringRes id: Int, date: String) {
    // The context is captured during composition because the onClick lambda is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label from the given resource id is joined to the value with a colon and a space; a
        // label "Workdays" and value "22" would render as "Workdays: 22".
        Text("${stringResource(id)}: $date")
        TextButton(
            onClick = {
                ShareLauncher.share(context, date)
            }
        ) { Text(stringResource(R.string.w6)) }
    }
}
