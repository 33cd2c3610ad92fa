/*
 * Shows the reward gate dialog on an activity and relays each event its listener reports to a
 * method of the given AdCallback, so callers implement only AdCallback and never AdGateListener.
 */
package app.launcher

import android.app.Activity
import app.callback.AdCallback
import app.gate.AdGate
import app.listener.AdGateListener

/** The reward gate dialog ([AdGate]) for an [AdCallback]. */
object AdLauncher {
    fun launchAd(activity: Activity, callback: AdCallback) = AdGate.show(activity, object : AdGateListener {
        override fun onOpenAgreement() = callback.onAgreementRequested()
        override fun onConfirm() = callback.onAdFailed()
        override fun thresholdValue(): Float = callback.getProgressRatio()
        override fun onClose() = callback.onAdDismissed()
        override fun onWatchAd() = callback.onAdReady()
    })
}
