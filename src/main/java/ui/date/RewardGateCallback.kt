/*
 * Handles the reward-ad gate's choices. Confirm and close run onRewarded at once, while watch-ad
 * may instead load a rewarded video that calls it when the reward arrives.
 */
package ui.date

import androidx.fragment.app.FragmentActivity
import app.bootstrap.NetworkUtils
import app.helper.AgreementDialog
import app.helper.VipCache
import app.listener.AdGateListener
import app.reward.AdFreeStatus
import app.reward.RewardSwitch

internal class RewardGateCallback(
    private val activity: FragmentActivity,
    private val onRewarded: () -> Unit,
    private val threshold: Float,
) : AdGateListener {
    override fun onOpenAgreement() {
        AgreementDialog.show(activity)
    }

    override fun onConfirm() {
        onRewarded()
    }

    /**
     * Returns whatever value the caller passed in, which is 0.3f from CheckAdAccessAction.
     */
    override fun thresholdValue(): Float = threshold

    override fun onClose() {
        onRewarded()
    }

    override fun onWatchAd() {
        when {
            VipCache.isVip() -> onRewarded()
            // With no reward code, or for an ad-free user, watching does nothing and onRewarded is
            // not called.
            !RewardSwitch.hasRewardCode() || AdFreeStatus.isAdFree() -> Unit
            else -> NetworkUtils.runWhenReady(activity, LoadRewardVideoAction(activity, onRewarded, app.reward.RewardGate.keyOf(activity)))
        }
    }
}
