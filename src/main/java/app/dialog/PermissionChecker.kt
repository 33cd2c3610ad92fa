/*
 * Adapts a DialogCallback to AdGateListener so that AdGate.show can drive it. Each gate event
 * calls exactly one callback method. The dialog's dim amount comes from getRatio.
 */
package app.dialog

import android.app.Activity
import app.callback.DialogCallback
import app.gate.AdGate
import app.listener.AdGateListener

/** The reward gate dialog ([AdGate]) for a [DialogCallback]. */
object PermissionChecker {
    /**
     * If RewardGate already remembers the reward, onConfirm runs at once and no dialog appears.
     */
    fun request(activity: Activity, callback: DialogCallback) = AdGate.show(activity, object : AdGateListener {
        override fun onOpenAgreement() = callback.showAgreement()
        override fun onConfirm() = callback.onConfirm()
        override fun thresholdValue(): Float = callback.getRatio()
        override fun onClose() = callback.onCancel()
        override fun onWatchAd() = callback.onRewardRequest()
    })
}
