package app.reward

import app.bootstrap.AppBootstrap
import app.helper.ManifestMetaReader

/**
 * The Pangle app id and ad slot ids, from the manifest meta-data; "" means not configured.
 * Several getters name the same slot.
 */
object PangolinConfig {
    private fun meta(key: String): String =
        runCatching { ManifestMetaReader.getMetaDataString(AppBootstrap.getContext(), key) }.getOrDefault("")

    fun getAppId(): String = meta("PANGLE_APP_ID")
    fun getSdkAppId(): String = getAppId()

    /**
     * Its own meta-data key, unlike getSplashId below, which reads the interstitial slot.
     */
    fun getSplashAdId(): String = meta("PANGLE_SPLASH_ID")

    fun getInterstitialId(): String = meta("PANGLE_INTERSTITIAL_ID")
    fun getInterstitialAdId(): String = getInterstitialId()
    /** The launch full-screen video uses the interstitial slot. */
    fun getSplashId(): String = getInterstitialId()

    fun getBannerAdId(): String = meta("PANGLE_BANNER_ID")

    fun getRewardAdId(): String = meta("PANGLE_REWARD_ID")
    fun getRewardId(): String = getRewardAdId()
    fun getRewardVideoId(): String = getRewardAdId()

    /**
     * Only the exact text "true" turns this on; "TRUE" does not.
     */
    fun isMediationEnabled(): Boolean = meta("PANGLE_MEDIATION") == "true"
}
