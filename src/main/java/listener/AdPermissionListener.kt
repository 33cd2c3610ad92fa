package listener

/** The reward gate's report ([app.gate.AdGate]) under the workday screen's names. */
interface AdPermissionListener {
    fun onShowAgreement()
    fun onConfirm()
    /** The user asked to watch the reward video. */
    fun onCheck()
    fun onCancel()
    fun dimAmount(): Float
}
