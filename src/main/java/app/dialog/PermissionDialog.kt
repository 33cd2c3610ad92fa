/*
 * Back presses and outside taps cannot close the dialog, so the user leaves through agree or
 * refuse. The returned dialog is already showing, and the caller may still dismiss it in code.
 */
package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.norbelia.calculator.R

/** Explains the permissions the ads ask for before they are requested. */
object PermissionDialog {
    fun showPermissionDialog(activity: Activity, onAgree: () -> Unit, onRefuse: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.base_permission_title)
            .setMessage(R.string.base_permission_message)
            .setCancelable(false)
            .setPositiveButton(R.string.base_permission_agree) { _, _ -> onAgree() }
            .setNegativeButton(R.string.base_permission_refuse) { _, _ -> onRefuse() }
            .show()
}
