package flags

import app.helper.ChannelInfo

/** The About screen's gate on the VIP rows: open outside the limited (store review) channels. */
object FeatureFlags {
    /**
     * Only the channel decides; no server setting is read here.
     */
    fun isUnlocked(): Boolean = !ChannelInfo.isLimitedChannel()
}
