/*
 * Acts as a String callback that ends the activity's loading state, then shows the message as a
 * toast.
 */
package app.integral.compose

import com.norbelia.total.activity.integral.IntegralActivity
import toast.ToastHelper

internal class IntegralResultHandler(
    private val activity: IntegralActivity
) : (String) -> Unit {
    /**
     * Delegating here lets the handler be passed wherever a (String) -> Unit is expected.
     */
    override fun invoke(message: String) {
        handleResult(message)
    }

    fun handleResult(message: String) {
        activity.dismissLoading()
        ToastHelper.show(message)
    }
}
