/*
 * Keeps the app.activity names working by passing each call to app.ads.AdActivityHelper. All three
 * finishing calls end in finishAd, so only ad pages are closed.
 */
package app.activity

import android.app.Activity

/** Another name of [app.ads.AdActivityHelper]. */
object AdActivityHelper {
    fun finishAd(activity: Activity) = app.ads.AdActivityHelper.finishAd(activity)
    fun finishActivity(activity: Activity) = app.ads.AdActivityHelper.finishAd(activity)
    fun onAdFinished(activity: Activity) = app.ads.AdActivityHelper.finishAd(activity)
    fun isEnabled(): Boolean = app.ads.AdActivityHelper.isEnabled()
}
