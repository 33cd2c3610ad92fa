/*
 * Shows a dialog offering one free VIP day that back or an outside tap cannot dismiss; the
 * positive button runs onClaim and the negative button runs onFinish.
 */
package app.vip

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norbelia.calculator.R

/** The launch offer of a free one-day VIP: claim runs [onClaim], declining runs [onFinish]. */
object FreeVipClaimer {
    fun claimFreeVip(activity: FragmentActivity, onClaim: () -> Unit, onFinish: () -> Unit): AlertDialog? {
        // A finishing activity gets no dialog and null, and neither callback runs.
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setTitle(R.string.base_free_vip_title)
            .setMessage(R.string.base_free_vip_message)
            .setCancelable(false)
            .setPositiveButton(R.string.base_free_vip_claim) { _, _ -> onClaim() }
            .setNegativeButton(R.string.base_free_vip_later) { _, _ -> onFinish() }
            .show()
    }
}
