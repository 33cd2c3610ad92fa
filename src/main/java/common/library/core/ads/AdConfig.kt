package common.library.core.ads

import app.helper.VipCache
import app.reward.AdFreeState
import app.reward.AdPolicy
import app.reward.PangolinConfig

/** Whether this user sees ads: ads configured, not shielded, not VIP, not in an ad-free period. */
object AdConfig {
    /**
     * Every condition must hold, and evaluation stops at the first false one. An empty ad app id
     * alone turns ads off.
     */
    fun canShowAd(): Boolean =
        PangolinConfig.getAppId().isNotEmpty() && !AdPolicy.isShielded && !VipCache.isVip && !AdFreeState.isAdFree()
}
