/*
 * Holds the three fields in saveable state and checks them on tap. An empty old password is
 * rejected first, then AccountRules.passwordError judges the new pair. Only when both pass is
 * changePassword called. Its callback shows a toast and finishes the activity, and the back action
 * finishes it as well.
 */
package ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.norbelia.total.viewmodel.AGChangePasswordViewModel
import toast.ToastHelper
import ui.account.AccountButton
import ui.account.AccountField
import ui.account.AccountPage
import ui.account.AccountRules

/**
 * Change password: the old one, and the new one twice (at least 6 and matching). The server
 * refuses a wrong old password; a change closes the screen.
 */
@Composable
fun ChangePasswordScreen(viewModel: AGChangePasswordViewModel, activity: Activity) {
    var old by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var again by rememberSaveable { mutableStateOf("") }
    AccountPage("修改密码", onBack = { activity.finish() }) {
        AccountField(old, { old = it }, "原密码", "old_password", password = true)
        AccountField(password, { password = it }, "新密码", "password", password = true)
        AccountField(again, { again = it }, "确认新密码", "password_again", password = true)
        AccountButton("确认修改", "change") {
            // passwordError returns null for an accepted pair; any message it returns is shown as
            // it is.
            val error = AccountRules.passwordError(password, again)
            when {
                old.isEmpty() -> ToastHelper.show("请输入原密码")
                error != null -> ToastHelper.show(error)
                else -> viewModel.changePassword(old, password) {
                    ToastHelper.show("密码修改成功")
                    activity.finish()
                }
            }
        }
    }
}
