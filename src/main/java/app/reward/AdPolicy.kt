package app.reward

import app.helper.ChannelInfo

/**
 * The global "no ads" switch: channels the server lists as alias (review channels) show no ads.
 * Separate from the user's personalised-ads switch (MMKV ad_shield).
 */
object AdPolicy {
    /**
     * Read again on every access; all three names give the same answer.
     */
    val isShielded: Boolean get() = ChannelInfo.isLimitedChannel()
    fun isBlocked(): Boolean = isShielded
    fun isPolicyBlocked(): Boolean = isShielded
}
