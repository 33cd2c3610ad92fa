package callback

/** The reward gate's report ([app.gate.AdGate]) under the validation screen's names. */
interface AdListener {
    fun getWidthRatio(): Float
    fun onAgreement()
    /** The user asked to watch the reward video. */
    fun onVideoRequest()
    /** The user chose to open VIP. */
    fun onCancel()
    /** The user declined the offer. */
    fun onDismiss()
}
