package popup

/** The two answers of a confirm dialog. */
interface ConfirmListener {
    /**
     * onConfirm answers the positive choice and onCancel the other.
     */
    fun onConfirm()
    fun onCancel()
}
