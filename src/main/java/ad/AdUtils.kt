package ad

import android.app.Activity
import app.reward.RewardGate

/** The reward-video gate (app.reward.RewardGate) as the validation screen reads it. */
object AdUtils {
    /** Whether a video can be played now ([RewardGate.isAdReady]). */
    fun isLimited(): Boolean = RewardGate.isAdReady()
    /**
     * Closing the video counts as skipping it ([RewardGate.onVideoSkipped]).
     */
    fun close(activity: Activity) = RewardGate.onVideoSkipped(activity)
}
