/*
 * Shows a popup offered when leaving the app. Each row either opens another page, finishes the
 * host activity, or loads and plays a full-screen or reward video ad through the Pangolin SDK.
 * onCreate calls VipManager.instance and then bindViews, which looks up each view, sets visibility
 * from ad and VIP state, asks AdManager to fill the banner container and wires each click to a
 * handler. Every built-in handler ends by calling dismiss, so ad callbacks may run after the popup
 * has closed, always against fragmentActivity.
 */
package com.norbelia.total.popup

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.norbelia.calculator.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import app.bootstrap.NetworkUtils
import app.helper.AdNavigator
import app.helper.AdToastHelper
import app.helper.AgreementDialog
import app.helper.LogUtils
import app.helper.ScreenUtils
import app.helper.VipCache
import app.network.VipManager
import app.reward.AdFreeState
import app.reward.AdManager
import app.reward.PangolinAdManager
import app.reward.PangolinConfig
import toast.ToastHelper
import app.ads.AdActivityHelper

/**
 * When clickListener is non-null it replaces only the default-action row's handler; every other
 * row keeps its built-in handler.
 */
class ExitPopupWindow(
    activity: FragmentActivity,
    private val clickListener: View.OnClickListener?
) : BasePopupView(activity) {

    /**
     * Holds the constructor activity as a FragmentActivity; the handlers and all ad callbacks use
     * it instead of the popup's context.
     */
    val fragmentActivity: FragmentActivity = activity

    /**
     * bindViews dereferences each id it looks up without a null check, so this layout must contain
     * every one of them or creating the popup throws.
     */
    override fun getInnerLayoutId(): Int {
        return R.layout.z
    }

    override fun onCreate() {
        super.onCreate()
        // The cast requires the activity passed in to be an AppCompatActivity, though the
        // constructor accepts any FragmentActivity; any other type throws ClassCastException here.
        VipManager.instance(context as AppCompatActivity)
        bindViews()
    }

    // ==========================================
    // 按钮级点击处理
    // ==========================================

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Navigation is started first and the popup is then dismissed, whatever the navigation does.
     */
    private fun onManageClick(view: View) {
        AdNavigator.openManagePage(fragmentActivity)
        dismiss()
    }

    private fun onFeedbackClick(view: View) {
        AgreementDialog.openFeedback(fragmentActivity)
        dismiss()
    }

    /**
     * Plays a full-screen video only when the user is not VIP, Pangolin is enabled and ad-free
     * mode is off; in every other case, including an empty id or an SDK that is not ready, the
     * click only dismisses.
     */
    private fun onVideoAdClick(view: View) {
        if (!VipCache.isVip()) {
            if (PangolinAdManager.isEnabled() && !AdFreeState.isAdFree()) {
                val codeId = PangolinConfig.getInterstitialId()
                // An empty interstitial id shows a diagnostic toast and no request is made.
                if (codeId == "") {
                    AdToastHelper.show("\u7a7f\u5c71\u7532\u63d2\u5c4f\u5e7f\u544a\u4f4did\u4e3a\u7a7a")
                } else if (PangolinAdManager.isReady() && PangolinAdManager.isReady()) {
                    // The ad is requested at the screen width and height from ScreenUtils, in
                    // vertical orientation.
                    val adSlot = AdSlot.Builder().setCodeId(codeId)
                        .setExpressViewAcceptedSize(
                            ScreenUtils.getScreenWidth(fragmentActivity),
                            ScreenUtils.getScreenHeight(fragmentActivity)
                        )
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build()
                    // 广告结束（关闭、点击或播放完成）时置位
                    var adFinished = false
                    // Loading is asynchronous: the dismiss at the end of this method runs at once,
                    // so the ad appears on fragmentActivity after the popup is gone.
                    TTAdSdk.getAdManager().createAdNative(fragmentActivity)
                        .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                                // A null ad is dropped silently, as are errors below, so nothing
                                // is shown after the popup closes.
                                if (ad == null) {
                                    return
                                }
                                ad.showFullScreenVideoAd(fragmentActivity)
                                ad.setFullScreenVideoAdInteractionListener(object :
                                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                    override fun onAdClose() {
                                        // The helper call is wrapped so an exception from it is
                                        // only printed and does not escape the SDK callback.
                                        try {
                                            AdActivityHelper.onAdFinished(fragmentActivity)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        // adFinished only moves from false to true; close, bar
                                        // click and completion each set it, whichever comes first.
                                        if (!adFinished) {
                                            adFinished = true
                                        }
                                    }

                                    override fun onAdVideoBarClick() {
                                        if (!adFinished) {
                                            adFinished = true
                                        }
                                    }

                                    override fun onSkippedVideo() {
                                        // A skip reports to AdActivityHelper directly and leaves
                                        // adFinished unchanged.
                                        AdActivityHelper.onAdFinished(fragmentActivity)
                                    }

                                    override fun onVideoComplete() {
                                        if (!adFinished) {
                                            adFinished = true
                                        }
                                    }

                                    override fun onAdShow() {}
                                })
                            }

                            // Cache callbacks do nothing; only the load callback shows the ad.
                            override fun onFullScreenVideoCached() {}

                            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}

                            override fun onError(code: Int, message: String?) {}
                        })
                }
            }
        }
        dismiss()
    }

    /**
     * The network is checked first and SDK readiness inside the NetworkUtils callback; dismiss
     * runs right after checkNetwork returns, whatever that callback does.
     */
    private fun onRewardAdClick(view: View) {
        if (!VipCache.isVip() && PangolinAdManager.isEnabled() && !AdFreeState.isAdFree()) {
            // 奖励发放后写入 MMKV 的键，为空时不记录
            val rewardKey = ""
            NetworkUtils.checkNetwork(fragmentActivity) {
                // rewarded is created on each callback run, so every attempt starts from false.
                var rewarded = false
                if (PangolinAdManager.isReady()) {
                    val codeId = PangolinConfig.getRewardVideoId()
                    if (codeId == "") {
                        // An empty reward id gives both a diagnostic toast and a user-facing
                        // string-resource toast, and no ad is requested.
                        AdToastHelper.show("\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u4f4did\u4e3a\u7a7a")
                        ToastHelper.show(R.string.d)
                    } else {
                        val adNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity)
                        // A default MediationAdSlot is attached; the express size is added to this
                        // same builder in the load call below.
                        val builder = AdSlot.Builder().setCodeId(codeId).setOrientation(TTAdConstant.VERTICAL)
                            .setMediationAdSlot(MediationAdSlot.Builder().build())
                        // Shared tag for every log line of this one request.
                        val tag = "PangolinAds"
                        adNative.loadRewardVideoAd(
                            builder.setExpressViewAcceptedSize(
                                ScreenUtils.getScreenWidth(fragmentActivity),
                                ScreenUtils.getScreenHeight(fragmentActivity)
                            ).build(),
                            object : TTAdNative.RewardVideoAdListener {
                                // A load failure is logged and shown as a toast carrying the SDK's
                                // code and message.
                                override fun onError(code: Int, message: String) {
                                    LogUtils.d(tag, "Callback --> onError: $code, $message")
                                    AdToastHelper.show(
                                        "\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25 \u5931\u8d25code:$code \u5931\u8d25\u539f\u56e0 :$message"
                                    )
                                }

                                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                    LogUtils.d(tag, "Callback --> onRewardVideoAdLoad")
                                    // The ad is shown as soon as it loads; the interaction
                                    // listener is attached to the same ad object.
                                    ad.showRewardVideoAd(fragmentActivity)
                                    ad.setRewardAdInteractionListener(object :
                                        TTRewardVideoAd.RewardAdInteractionListener {
                                        override fun onRewardArrived(
                                            isRewardValid: Boolean,
                                            rewardType: Int,
                                            extraInfo: Bundle?
                                        ) {
                                            // Either reward callback may arrive first; the first
                                            // one records the reward and sets rewarded, and the
                                            // later one finds it true and does nothing.
                                            if (!rewarded) {
                                                if (rewardKey.isNotEmpty()) {
                                                    MMKV.defaultMMKV().encode(rewardKey, true)
                                                }
                                                rewarded = true
                                            }
                                        }

                                        override fun onRewardVerify(
                                            rewardVerify: Boolean,
                                            rewardAmount: Int,
                                            rewardName: String?,
                                            errorCode: Int,
                                            errorMsg: String?
                                        ) {
                                            // Same guard as onRewardArrived, so a second reward
                                            // callback for the same ad has no effect.
                                            if (!rewarded) {
                                                if (rewardKey.isNotEmpty()) {
                                                    MMKV.defaultMMKV().encode(rewardKey, true)
                                                }
                                                rewarded = true
                                            }
                                        }

                                        override fun onSkippedVideo() {
                                            LogUtils.d(tag, "onSkippedVideo")
                                            // Guarded like the full-screen close handler so a
                                            // helper exception is only printed.
                                            try {
                                                AdActivityHelper.onAdFinished(fragmentActivity)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        // Close and the other interaction callbacks are no-ops; in
                                        // this flow only a skip notifies AdActivityHelper.
                                        override fun onAdClose() {}

                                        override fun onAdShow() {}

                                        override fun onAdVideoBarClick() {}

                                        override fun onVideoComplete() {}

                                        override fun onVideoError() {}
                                    })
                                }

                                override fun onRewardVideoCached() {}

                                // Caching only logs; the ad is already shown from
                                // onRewardVideoAdLoad.
                                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                    LogUtils.d(tag, "Callback --> onRewardVideoCached")
                                }
                            }
                        )
                    }
                }
            }
        }
        dismiss()
    }

    private fun onExitAppClick(view: View) {
        // finish is requested on the host activity before the popup dismisses itself.
        fragmentActivity.finish()
        dismiss()
    }

    private fun onDefaultClick(view: View) {
        // Opens the default agreement page; used only when no clickListener was given.
        AgreementDialog.openDefault(fragmentActivity)
        dismiss()
    }

    private fun onRateClick(view: View) {
        AdNavigator.openRatePage(fragmentActivity)
        dismiss()
    }

    // ==========================================
    // 总控分发方法
    // ==========================================

    private fun bindViews() {
        val exitAppRow = findViewById<RelativeLayout>(R.id.p4)
        val adRow = findViewById<RelativeLayout>(R.id.w4)
        val rewardAdText = findViewById<TextView>(R.id.p7)
        val manageText = findViewById<View>(R.id.o4)
        val closeButton = findViewById<View>(R.id.E7)

        // 绑定按钮监听
        closeButton.setOnClickListener { onCloseClick(it) }

        // 管理按钮是否展示依赖外部状态
        manageText.visibility = if (AdActivityHelper.isEnabled()) View.VISIBLE else View.GONE
        // The listener is attached even when the text is GONE; a GONE view receives no clicks.
        manageText.setOnClickListener { onManageClick(it) }

        val feedbackRow = findViewById<RelativeLayout>(R.id.v4)
        feedbackRow.setOnClickListener { onFeedbackClick(it) }

        val videoAdText = findViewById<TextView>(R.id.o7)

        // The row is hidden if reward ads are off, ad-free mode is on, or the user is VIP. For
        // example, enabled, not ad-free and not VIP gives VISIBLE, and any one of these changing
        // gives GONE. The handlers recheck VIP and ad-free state but use
        // PangolinAdManager.isEnabled instead of AdManager.isRewardAdEnabled.
        adRow.visibility =
            if (!AdManager.isRewardAdEnabled() || AdFreeState.isAdFree() || VipCache.isVip()) View.GONE else View.VISIBLE

        // Attached regardless of the row's visibility; the VIP and ad-free checks are repeated
        // inside the handler.
        videoAdText.setOnClickListener { onVideoAdClick(it) }

        val defaultActionRow = findViewById<RelativeLayout>(R.id.x4)
        // The reward text's handler makes its own VIP, Pangolin and ad-free checks, independent of
        // adRow's visibility.
        rewardAdText.setOnClickListener { onRewardAdClick(it) }

        val bannerContainer = findViewById<FrameLayout>(R.id.f1)
        // A banner is requested into the container each time the popup is created; whether
        // anything is shown is up to AdManager.
        AdManager.tryShowBanner(fragmentActivity, bannerContainer)

        exitAppRow.setOnClickListener { onExitAppClick(it) }

        // A caller's listener replaces onDefaultClick entirely, so in that case this class does
        // not dismiss the popup for that row.
        if (clickListener == null) {
            defaultActionRow.setOnClickListener { onDefaultClick(it) }
        } else {
            defaultActionRow.setOnClickListener(clickListener)
        }

        val rateRow = findViewById<RelativeLayout>(R.id.n4)
        // Opens the rating page and then dismisses, like the other navigation rows.
        rateRow.setOnClickListener { onRateClick(it) }
    }
}
