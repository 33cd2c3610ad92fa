/*
 * Wraps the TTAdSdk ad SDK. initSdk builds the SDK config, including privacy answers tied to the
 * ad_shield key and mediation settings. The start callback then sets the shared adsInitialized
 * flag, which loadBanner and outside callers check before any load. isReady only says an app id is
 * configured, while isInitialized says the SDK actually started. The expected order is therefore:
 * a configured id, then initSdk, then loads. loadBanner requests one express banner as wide as the
 * screen and puts it in the given container, either at once or after it renders. It then attaches
 * click and dislike listeners, and the dislike listener can clear the container.
 */
package app.reward

import android.app.Application
import android.media.MediaCodecList
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.activity.AdActivityHelper
import app.helper.AdToastHelper
import app.helper.AgreementDialog
import app.helper.AdminCache
import app.helper.AppInfo
import app.helper.AppInfoHelper
import app.helper.LogUtils
import app.helper.ScreenUtils
import com.norbelia.total.activity.SplashAdActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONObject

object PangolinAdManager  {

    /**
     * Starts false and is changed only through setInitialized. The start callback sets it true on
     * success and false on failure.
     */
    private var adsInitialized = false

    /**
     * The functions below return the same values under JVM names ending in Now, so they don't
     * clash with these property getters.
     */
    val isInitialized get() = adsInitialized

    /** [isInitialized] called as a function. */
    @JvmName("isInitializedNow")
    fun isInitialized(): Boolean = adsInitialized

    /** [isReady] called as a function. */
    @JvmName("isReadyNow")
    fun isReady(): Boolean = isReady

    /** Whether ads run at all: configured and not shielded. */
    fun isEnabled(): Boolean = isReady && !AdPolicy.isShielded


    fun loadBanner(
        context: FragmentActivity,
        flad: FrameLayout,
        adId: String,
        margin: Int
    ) {
        // A banner requested before the SDK start succeeds is dropped, not queued.
        if (!adsInitialized) return

        val bannerPostId = PangolinConfig.getBannerAdId()
        // The toast shows only when both the configured slot and the caller's id are empty.
        if (bannerPostId == "" && adId == "") {
            AdToastHelper.showMessage("穿山甲Banner广告位id为空1")
            return
        }

        // The height keeps a 360:90 ratio using integer division. For example, a 1080 px width
        // gives 1080*90/360 = 270 px. A margin wider than the screen makes the width non-positive,
        // and the method returns.
        val adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(margin)
        if (adWidth <= 0) return
        val adHeight = ((adWidth * 90) / 360)

        // A caller-supplied id takes precedence over the configured banner slot.
        val postId = if (adId == "") {
            bannerPostId
        } else {
            adId
        }

        if (postId.isEmpty()) {
            AdToastHelper.showMessage("穿山甲Banner广告位id为空2")
            return
        }

        // Creates a new native loader for each request, with the activity as its context.
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(postId)
            .setImageAcceptedSize(adWidth, adHeight)
            .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
            .build()
        ttAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                LogUtils.logInfo("PangolinAds", "Callback --> onError: $code, $message")
                // Emptying the container on a load error keeps no stale banner on screen.
                flad.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                LogUtils.logInfo("PangolinAds", "onNativeExpressAdLoad")
                if (ads.isEmpty()) {
                    LogUtils.logInfo("PangolinAds", "null????")
                    return
                }
                // Only the first returned ad is used.
                val ad = ads[0]

                val ttExpressAdView = ad.expressAdView
                flad.visibility = View.VISIBLE
                flad.removeAllViews()
                // If the SDK already has an express view, it is shown at once. Otherwise the ad is
                // asked to render, and onRenderSuccess adds the view.
                if (ttExpressAdView != null) {
                    flad.addView(ttExpressAdView)
                } else {
                    ad.render()
                }
                setInteractionListener(ad, flad)
                setDislikeListener(ad, context, flad)

            }

        })
    }

    private fun setInteractionListener(ad: TTNativeExpressAd, laFad: FrameLayout) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                LogUtils.logInfo("PangolinAds", "onAdClicked" + type)
            }

            override fun onAdShow(view: View?, type: Int) {
                LogUtils.logInfo("PangolinAds", "onAdShow" + type)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtils.logInfo("PangolinAds", "onRenderFail msg:" + msg + " code " + code)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                LogUtils.logInfo(
                    "PangolinAds", " onRenderSuccess width:" + width + "  height:" + height + " "
                )
                // The rendered view replaces the container's contents only when mediation is off.
                if (!PangolinConfig.isMediationEnabled()) {
                    laFad.visibility = View.VISIBLE
                    laFad.removeAllViews()
                    laFad.addView(view)
                }

            }
        })
    }

    private fun setDislikeListener(
        ad: TTNativeExpressAd, context: FragmentActivity, laFad: FrameLayout
    ) {
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(
                position: Int, value: String, enforce: Boolean
            ) {
                LogUtils.logInfo("PangolinAds", "点击 " + value)
                // Picking a dislike reason clears and hides the container and hands the hosting
                // activity to AdActivityHelper.finishActivity. enforce only adds a log line, and
                // the removal happens either way.
                laFad.removeAllViews()
                AdActivityHelper.finishActivity(context)
                laFad.visibility = View.GONE
                if (enforce) {
                    LogUtils.logInfo("PangolinAds", "ativeExpressActivity 模版信息流 sdk强制移除View")
                }
            }

            override fun onCancel() {
                LogUtils.logInfo("PangolinAds", "点击取消")
            }

        })
    }

    /**
     * Reads getAppId. initSdk checks getSdkAppId instead, and being ready doesn't mean the SDK has
     * started.
     */
    val isReady: Boolean
        get() = PangolinConfig.getAppId() != ""

    /**
     * Example: null.orEmptyWith("a") gives "a", "b".orEmptyWith("a") gives "b", and
     * "".orEmptyWith(null) gives "".
     */
    private fun String?.orEmptyWith(other: String?): String {
        return when {
            this.isNullOrEmpty() -> other.orEmpty()
            else -> this
        } ?: ""
    }

    private fun buildPersonalAdsData(privacyEnabled: Boolean): String {
        // Builds a one-element JSON array. For example, true gives
        // [{"name":"personal_ads_type","value":"0"}], and false gives value "1". Any JSON
        // exception gives an empty string.
        val value = if (privacyEnabled) "0" else "1"
        return try {
            val jsonArray = JSONArray()
            val jo = JSONObject()
            jo.put("name", "personal_ads_type")
            jo.put("value", value)
            jsonArray.put(jo)
            jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun createCustomController(application: Application): TTCustomController {

        // Overrides only the mediation privacy config. Every other controller answer keeps
        // TTCustomController's defaults.
        return object : TTCustomController() {

            override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
                return object : MediationPrivacyConfig() {
                    /**
                     * Both privacy answers come from the same call with key "ad_shield" and
                     * default false; the second is its negation. They are read each time the SDK asks.
                     */
                    override fun isLimitPersonalAds(): Boolean {
                        return MMKV.i().c("ad_shield", false)
                    }

                    override fun isProgrammaticRecommend(): Boolean {
                        return !MMKV.i().c("ad_shield", false)
                    }
                }
            }
        }
    }

    fun initSdk(context: Application, isDebug: Boolean) {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // An empty SDK app id shows a toast and returns before any config is built.
        val appId = PangolinConfig.getSdkAppId()
        if (appId == "") {
            AdToastHelper.showMessage("穿山甲广告未准备")
            return
        }
        val appName = context.let { AppInfo.getAppName(it) }
        // The initial data takes its personal-ads flag from the same ad_shield call the privacy
        // config uses, read at this moment. Later changes go through updatePersonalAds. Mediation
        // is switched on or off by PangolinConfig.
        val ttAdConfig = TTAdConfig.Builder().appId(appId)
            .customController(createCustomController(context))
            .data(buildPersonalAdsData(MMKV.i().c("ad_shield", false)))
            .useTextureView(true).appName(appName).titleBarTheme(1)
            .allowShowNotify(true).debug(isDebug)
            .useMediation(PangolinConfig.isMediationEnabled()).directDownloadNetworkType(
                4,
                6,
                5,
                3,
                2,
                1
            ).supportMultiProcess(true).setMediationConfig(object : IMediationConfig {
                override fun isSupportSplashZoomout(): Boolean {
                    return false
                }

                override fun getMediationConfigUserInfoForSegment(): MediationConfigUserInfoForSegment? {
                    return null
                }

                override fun isOpenAdnTest(): Boolean {
                    // Follows isDebug, which is false when initSdk is called from
                    // AdManager.initAds.
                    return isDebug
                }

                override fun getOpensdkVer(): String {
                    return "5.7.0.9"
                }

                override fun getCustomLocalConfig(): JSONObject? {
                    return null
                }

                override fun getHttps(): Boolean {
                    return true
                }


                override fun isWxInstalled(): Boolean {
                    // Reports whether the package com.tencent.mm is installed on this device.
                    return AgreementDialog.isAppInstalled(context, "com.tencent.mm")
                }

                override fun getLocalExtra(): Map<String, Any>? {
                    return null
                }

                override fun getPublisherDid(): String? {
                    return AppInfoHelper.getDeviceId(context)
                }

                override fun isSupportH265(): Boolean {
                    // Scans every codec on the device and returns true at the first decoder whose
                    // supported types include video/hevc, ignoring case. Encoders are skipped, and
                    // a device with no such decoder gives false.
                    val mediaInfoList = MediaCodecList.getCodecCount()

                    // loop through all available media codec info
                    for (i in 0 until mediaInfoList) {
                        val mediaCodecInfo = MediaCodecList.getCodecInfoAt(i)

                        // Skip encoder
                        if (!mediaCodecInfo.isEncoder) {
                            for (type in mediaCodecInfo.supportedTypes) {
                                if (type.equals("video/hevc", true))
                                    return true
                            }
                        }
                    }

                    return false
                }

                override fun wxAppId(): String? {
                    val params = AdminCache.adminParams
                    // Returns an empty string when admin params aren't loaded or the field is
                    // null.
                    return params?.pay_wechat_app_id ?: ""
                }

            }).build()

        // Init and start run only while no start has succeeded. After a success, later calls build
        // the config but leave the SDK untouched.
        if (!adsInitialized) {
            TTAdSdk.init(context, ttAdConfig)
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun fail(code: Int, message: String?) {
                    // A failure resets the flag and shows a toast with the code, the message and
                    // the callback's thread.
                    setInitialized(false)
                    AdToastHelper.showMessage("穿山甲广告初始化失败 失败code:$code 失败原因 :$message ${Thread.currentThread()}")
                }

                override fun success() {
                    setInitialized(true)
                }
            })
        }
    }

    /**
     * Always returns the same class, because the VIP and policy gates are checked in AdManager.
     */
    fun getSplashClass(): Class<*> {
        return SplashAdActivity::class.java
    }

    fun updatePersonalAds(privacyEnabled: Boolean) {
        // Sends a config that carries only the personal-ads data. As in initSdk, true maps to "0".
        val ttAdConfig = TTAdConfig.Builder().data(buildPersonalAdsData(privacyEnabled)).build()
        TTAdSdk.updateAdConfig(ttAdConfig)
    }

    /**
     * Public, so code outside this object can also change the flag that gates every load.
     */
    fun setInitialized(initialized: Boolean) {
        adsInitialized = initialized
    }

}
