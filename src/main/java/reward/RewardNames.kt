package reward

import app.reward.RewardGate

// The reward-video gate (app.reward.RewardGate) under the names of the `reward` package.

object RewardPolicy {
    /**
     * isRewardEnabled and isAllowed always agree; isRewardAvailable asks whether an ad is ready.
     */
    fun isRewardEnabled(): Boolean = RewardGate.isRewardEnabled()
    fun isRewardAvailable(): Boolean = RewardGate.isAdReady()
    fun isAllowed(): Boolean = RewardGate.isRewardEnabled()
}

object RewardSettings {
    /**
     * isAdFree, isPaid, isSubscribed and isBlocked all read RewardGate.isAdOff, so they always
     * agree.
     */
    fun isAdFree(): Boolean = RewardGate.isAdOff()
    fun isRewardAdEnabled(): Boolean = RewardGate.isRewardEnabled()
    fun isPermissionRequired(): Boolean = RewardGate.isRewardGated()
}

object RewardUserState {
    fun isPaid(): Boolean = RewardGate.isAdOff()
}

object RewardAccount {
    fun isSubscribed(): Boolean = RewardGate.isAdOff()
}

object RewardStatus {
    /**
     * Reads the gated state, the same as RewardRestriction.isActive and
     * RewardSettings.isPermissionRequired.
     */
    fun isRewardUnlocked(): Boolean = RewardGate.isRewardGated()
    fun isBlocked(): Boolean = RewardGate.isAdOff()
}

object RewardConfig {
    fun adCodeId(): String = RewardGate.getRewardCodeId()
    fun isEnabled(): Boolean = RewardGate.isRewardEnabled()
}

object RewardAdConfig {
    /** This object, for callers that reach it as RewardAdConfig.instance. */
    val instance: RewardAdConfig get() = this

    fun adId(): String = RewardGate.getRewardCodeId()
    fun isReady(): Boolean = RewardGate.isAdReady()
    /**
     * isPangolinEnabled and isEnabled both read isRewardEnabled; isInitialized asks whether the
     * SDK has started.
     */
    fun isPangolinEnabled(): Boolean = RewardGate.isRewardEnabled()
    fun isEnabled(): Boolean = RewardGate.isRewardEnabled()
    fun isInitialized(): Boolean = RewardGate.isSdkStarted()
}

/** Active while the reward video is gated (ads on, user not ad-free). */
object RewardRestriction {
    fun isActive(): Boolean = RewardGate.isRewardGated()
}
