/*
 * Shows the reward gate dialog and relays each of its callbacks one to one to the matching
 * AdPermissionListener method.
 */
package permission

import android.app.Activity
import app.gate.AdGate
import app.listener.AdGateListener
import listener.AdPermissionListener

/** The reward gate dialog ([AdGate]) for an [AdPermissionListener]. */
object AdPermissionHelper {
    /**
     * The gate's thresholdValue is answered by dimAmount; watching the ad calls onCheck, closing
     * calls onCancel and opening the agreement calls onShowAgreement.
     */
    fun requestPermission(activity: Activity, listener: AdPermissionListener) =
        AdGate.show(activity, object : AdGateListener {
            override fun onOpenAgreement() = listener.onShowAgreement()
            override fun onConfirm() = listener.onConfirm()
            override fun thresholdValue(): Float = listener.dimAmount()
            override fun onClose() = listener.onCancel()
            override fun onWatchAd() = listener.onCheck()
        })
}
