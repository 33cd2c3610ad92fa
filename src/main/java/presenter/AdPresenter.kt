/*
 * Shows the reward gate dialog for an AdListener, relaying each gate callback to a listener
 * method.
 */
package presenter

import android.app.Activity
import app.gate.AdGate
import app.listener.AdGateListener
import callback.AdListener

/** The reward gate dialog ([AdGate]) for an [AdListener]. */
object AdPresenter {
    /**
     * thresholdValue is answered by getWidthRatio; closing calls onDismiss and watching the ad
     * calls onVideoRequest.
     */
    fun show(activity: Activity, listener: AdListener) = AdGate.show(activity, object : AdGateListener {
        override fun onOpenAgreement() = listener.onAgreement()
        override fun onConfirm() = listener.onCancel()
        override fun thresholdValue(): Float = listener.getWidthRatio()
        override fun onClose() = listener.onDismiss()
        override fun onWatchAd() = listener.onVideoRequest()
    })
}
