package limit

import android.app.Activity
import app.reward.RewardGate

/** The reward-video gate (app.reward.RewardGate) as the workday screen reads it. */
object AdLimitChecker {
    /** Whether a video can be played now ([RewardGate.isAdReady]). */
    fun isLimitReached(): Boolean = RewardGate.isAdReady()
    fun onVideoSkipped(activity: Activity) = RewardGate.onVideoSkipped(activity)
}
