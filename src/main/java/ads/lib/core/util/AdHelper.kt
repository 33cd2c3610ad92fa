/*
 * Passes the Java screens' ad calls on to the app.reward and app.bootstrap helpers. Only
 * showInterstitial has its own logic. It checks, in order, the ad-free flags, SDK initialization
 * and a non-empty slot id. It then builds a full-screen slot sized to the screen and asks the
 * openadsdk SDK to load a full-screen video, which it shows from the load callback. Failures are
 * reported through AdToastHelper and are not thrown.
 */
package ads.lib.core.util

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.bootstrap.NetworkUtils
import app.helper.AdToastHelper
import app.helper.ScreenUtils
import app.helper.VipCache
import app.reward.AdFreeState
import app.reward.AdManager
import app.reward.AdPolicy
import app.reward.PangolinAdManager
import app.reward.PangolinConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** The ad library's entry points for the Java screens. */
class AdHelper {
    companion object {
        /** The splash flow: consent, splash ad, then [main]. */
        fun launchSplash(activity: Activity, main: Class<*>) {
            // NetworkUtils.jumpToMainActivity does all of this work. This method does not check
            // consent itself.
            NetworkUtils.jumpToMainActivity(activity, main)
        }

        fun showBanner(activity: FragmentActivity, container: FrameLayout, adId: String, margin: Int) {
            AdManager.showBanner(activity, container, adId, margin)
        }

        /** A full-screen video on the interstitial slot, for users who see ads. */
        fun showInterstitial(activity: Activity) {
            // Any one of these three flags stops the ad silently, before the SDK is touched.
            if (VipCache.isVip || AdFreeState.isAdFree() || AdPolicy.isShielded) return
            // An uninitialized SDK ends the call with no message. An empty slot id, handled below,
            // is reported.
            if (!PangolinAdManager.isInitialized) return
            val codeId = PangolinConfig.getInterstitialAdId()
            if (codeId.isEmpty()) {
                AdToastHelper.show("穿山甲插屏广告位id为空")
                return
            }
            // The express view is sized to the whole screen as ScreenUtils measures it, in
            // vertical orientation.
            val slot = AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(
                    ScreenUtils.getScreenWidth(activity).toFloat(),
                    ScreenUtils.getScreenHeight(activity).toFloat()
                )
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
            // Each call creates a new TTAdNative and loads again. No ad is kept between calls.
            TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        AdToastHelper.show("穿山甲插屏广告加载失败 $code $message")
                    }

                    // The ad is shown as soon as it loads. A null ad shows nothing.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        ad?.showFullScreenVideoAd(activity)
                    }

                    // Both cache callbacks are empty because the ad is already shown on load.
                    override fun onFullScreenVideoCached() {}
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
                })
        }
    }
}
