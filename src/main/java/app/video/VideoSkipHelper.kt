package app.video

import android.app.Activity
import app.ads.AdActivityHelper

/** Another name of [AdActivityHelper.finishAd], for a skipped reward video. */
object VideoSkipHelper {
    /**
     * The same call as RewardGate.onVideoSkipped, so both close the ad alike.
     */
    fun skip(activity: Activity) = AdActivityHelper.finishAd(activity)
}
