package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import confirm.ConfirmUtils

/** The feedback form's confirmations: leaving it, and deleting one attachment. */
object ConfirmDialogHelper {

    /**
     * Asks before leaving the form. [isDefaultTitle] words it as feedback, otherwise as the
     * titled request; [onlyFiles] says nothing was typed but files were uploaded. The uploaded
     * files are deleted when the user confirms.
     */
    fun showExitConfirm(activity: Activity, isDefaultTitle: Boolean, onlyFiles: Boolean, onConfirm: () -> Unit): AlertDialog {
        // isDefaultTitle picks the noun that both messages use.
        val what = if (isDefaultTitle) "反馈" else "内容"
        val message = if (onlyFiles) "已上传的附件将被删除，确定放弃本次$what？" else "填写的${what}尚未提交，确定退出？"
        // This reuses the title and buttons of the deletion confirm and changes only the message.
        return ConfirmUtils.showConfirm(activity, message, onConfirm)
    }

    /**
     * Unlike ConfirmUtils.showConfirm, the positive button here has its own text. Cancel only
     * closes the dialog.
     */
    fun showDeleteConfirm(activity: Activity, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("确定删除这个附件？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ -> onConfirm() }
            .show()
}
