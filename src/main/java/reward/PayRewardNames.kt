package reward

import app.reward.AdPolicy
import app.reward.RewardGate

// The reward-video gate (app.reward.RewardGate) under the names the VIP and points screens use.

object PayChannelHelper {
    /**
     * The object itself, for callers that write PayChannelHelper.instance; the other instance
     * getters here do the same.
     */
    val instance: PayChannelHelper get() = this

    /** A reward video can be offered: a reward slot id and no ad policy against it. */
    fun isAdEnabled(): Boolean = RewardGate.isRewardEnabled()
}

object PayStatusHelper {
    val instance: PayStatusHelper get() = this

    /** Ads are off by the channel's policy. */
    fun isAdBlocked(): Boolean = AdPolicy.isShielded
}

object RewardAdIdProvider {
    val instance: RewardAdIdProvider get() = this

    fun getRewardVideoId(): String = RewardGate.getRewardCodeId()
}

/**
 * The same id as RewardAdIdProvider, with no instance accessor.
 */
object RewardAdIds {
    fun getRewardVideoId(): String = RewardGate.getRewardCodeId()
}
