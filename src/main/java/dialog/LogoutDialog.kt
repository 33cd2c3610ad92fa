package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The confirm before signing out. */
object LogoutDialog {
    /**
     * Cancel only closes the dialog; onConfirm runs only from the positive button.
     */
    fun show(context: Context, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle("退出登录")
            .setMessage("确定要退出当前账号吗？")
            .setPositiveButton("退出") { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .show()
}

/** The same confirm under the name the VIP screen calls. */
object LoginGate {
    val instance: LoginGate get() = this

    /**
     * This shows the sign-out confirm without returning the dialog, so callers cannot dismiss it.
     */
    fun confirm(context: Context, onConfirm: () -> Unit) {
        LogoutDialog.show(context, onConfirm)
    }
}
