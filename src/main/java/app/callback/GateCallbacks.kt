package app.callback

/** The reward gate's report ([app.gate.AdGate]) under the age screen's names. */
interface AdCallback {
    /**
     * Passed to AdGate as thresholdValue, which becomes the dialog's window dim amount.
     */
    fun getProgressRatio(): Float
    /** The user asked to watch the reward video. */
    fun onAdReady()
    /** The user chose to open VIP. */
    fun onAdFailed()
    /** The user declined the offer. */
    fun onAdDismissed()
    fun onAgreementRequested()
}

/** The reward gate's report ([app.gate.AdGate]) under the leap-year screen's names. */
interface DialogCallback {
    /**
     * Also called when the reward was already granted, or after the VIP page is opened.
     */
    fun onConfirm()
    /**
     * Called both on decline and when the dialog is cancelled.
     */
    fun onCancel()
    fun getRatio(): Float
    fun onRewardRequest()
    fun showAgreement()
}
