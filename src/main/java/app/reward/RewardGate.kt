package app.reward

import android.app.Activity
import app.ads.AdActivityHelper
import com.tencent.mmkv.MMKV

/**
 * The reward-video gate of the tools that non-VIP users unlock by watching a video. The date
 * screens read the same few facts under many names (the small objects below and in `reward`,
 * `app.ads`, `ad`, `limit`); each of those delegates here:
 * - enabled: a reward slot is configured and the channel shows ads ([AdPolicy]);
 * - gated: enabled and the user has no earned ad-free period ([AdFreeState]);
 * - ads off: the channel shows no ads or the user is in an ad-free period;
 * - ready: enabled and the ad SDK has started;
 * - a granted reward is remembered per screen under [keyOf] and opens that screen's gate at once.
 */
object RewardGate {
    /**
     * Computed on every call, so a slot or channel change applies at once.
     */
    fun isRewardEnabled(): Boolean = getRewardCodeId().isNotEmpty() && !AdPolicy.isShielded

    /**
     * Example: the slot is set and the channel shows ads, but an ad-free period is still running,
     * so this is false.
     */
    fun isRewardGated(): Boolean = isRewardEnabled() && !AdFreeState.isAdFree()

    fun isAdOff(): Boolean = AdPolicy.isShielded || AdFreeState.isAdFree()

    fun isAdReady(): Boolean = AdManager.isRewardAdEnabled()

    fun isSdkStarted(): Boolean = PangolinAdManager.isInitialized

    fun getRewardCodeId(): String = PangolinConfig.getRewardAdId()

    /** The MMKV key under which a reward granted on [activity]'s screen is remembered. */
    fun keyOf(activity: Activity): String = "reward_" + activity.javaClass.simpleName

    /**
     * False when nothing was stored for this screen.
     */
    fun isRewarded(activity: Activity): Boolean = MMKV.defaultMMKV().decodeBool(keyOf(activity), false)

    /** After a skipped video: closes the ad page, if the video ran in one. */
    fun onVideoSkipped(activity: Activity) = AdActivityHelper.finishAd(activity)
}

/** [RewardGate.isRewardGated] under the age screen's name. */
object RewardPolicy {
    fun isRewardBlocked(): Boolean = RewardGate.isRewardGated()
}

/** [RewardGate.isAdOff]: the age screen's "no video for this user". */
object VipRewardState {
    fun isVipLimited(): Boolean = RewardGate.isAdOff()
}

/**
 * Other names of RewardGate facts; every answer comes from RewardGate.
 */
object RewardVideoManager {
    fun isRewardEnabled(): Boolean = RewardGate.isRewardEnabled()
    fun isVideoAvailable(): Boolean = RewardGate.isAdReady()
}

object RewardController {
    fun isRewardEnabled(): Boolean = RewardGate.isRewardEnabled()
    fun isAdReady(): Boolean = RewardGate.isAdReady()
}

object RewardSwitch {
    fun isEnabled(): Boolean = RewardGate.isRewardEnabled()
    /**
     * Also false on channels that show no ads, not only when the slot id is empty.
     */
    fun hasRewardCode(): Boolean = RewardGate.isRewardEnabled()
}

object RewardAdConfig {
    fun getCodeId(): String = RewardGate.getRewardCodeId()
    fun getRewardAdId(): String = RewardGate.getRewardCodeId()
}

object RewardIds {
    fun rewardCodeId(): String = RewardGate.getRewardCodeId()
}
