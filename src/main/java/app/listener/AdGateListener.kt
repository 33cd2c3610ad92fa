package app.listener

/** What the reward gate dialog ([app.gate.AdGate]) reports. */
interface AdGateListener {
    /**
     * The user asked to read the agreement from the dialog.
     */
    fun onOpenAgreement()
    /** The user chose to open VIP. */
    fun onConfirm()
    /** How much the dialog dims the screen behind it (0..1). */
    fun thresholdValue(): Float
    /** The user declined the offer. */
    fun onClose()
    /** The user asked to watch the reward video. */
    fun onWatchAd()
}
