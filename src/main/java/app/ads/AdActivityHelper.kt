package app.ads

import android.app.Activity
import app.helper.ChannelInfo
import app.reward.PangolinConfig

/**
 * Closes an ad page once its ad is closed or skipped, and tells whether the ad features (the
 * agreement menu entry, the exit popup's entry) are on. Only ad pages are closed: the splash-ad
 * screen and the ad SDK's own activities; a host screen that merely showed an ad stays open.
 */
object AdActivityHelper {
    /**
     * The SDK's activities are matched by package prefix, and the splash-ad screen by its full
     * class name.
     */
    fun isAdPage(activity: Activity): Boolean {
        val name = activity.javaClass.name
        return name.startsWith("com.bytedance.") ||
            name == "com.norbelia.total.activity.SplashAdActivity"
    }

    fun finishAd(activity: Activity) {
        // The isFinishing check means a page already closing is not finished a second time.
        if (isAdPage(activity) && !activity.isFinishing) activity.finish()
    }

    fun finishActivity(activity: Activity) = finishAd(activity)

    fun onAdFinished(activity: Activity) = finishAd(activity)

    /**
     * Ads are on only when an app id is configured and the channel is not a limited one.
     */
    fun isEnabled(): Boolean = PangolinConfig.getAppId().isNotEmpty() && !ChannelInfo.isLimitedChannel()
}
