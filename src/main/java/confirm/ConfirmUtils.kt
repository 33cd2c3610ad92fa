/*
 * Shows an AlertDialog with cancel and confirm buttons and returns it already shown; only the
 * confirm button runs onConfirm, while cancel or dismissing the dialog does nothing.
 */
package confirm

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A yes/no question before a deletion. */
object ConfirmUtils {
    fun showConfirm(activity: Activity, message: String = "确定删除这条反馈？", onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
}
