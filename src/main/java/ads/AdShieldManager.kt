package ads

import app.reward.AdManager

/** Another name of [AdManager.setAdShield]: the user's personalised-ads switch (MMKV `ad_shield`). */
object AdShieldManager {
    /**
     * Passes the switch through unchanged.
     */
    fun setEnabled(enable: Boolean) = AdManager.setAdShield(enable)
}
