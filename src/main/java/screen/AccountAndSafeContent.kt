/*
 * Builds the account page from the user live data: a password form for users without one, rows
 * that open other account screens, and one confirm dialog for deleting the account or logging out.
 * A single nullable state picks the dialog, and its confirm action runs the matching view model
 * call, then clears the user and finishes the activity.
 */
package screen

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.helper.AppInfoHelper
import app.helper.LoginCache
import com.norbelia.total.activity.AGModifyEmailActivity
import com.norbelia.total.activity.AGModifyPhoneActivity
import com.norbelia.total.activity.ChangePasswordActivity
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGSetPasswordViewModel
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AccountAndSafeViewModel
import toast.ToastHelper as ToastUtils
import ui.account.AccountButton
import ui.account.AccountField
import ui.account.AccountPage
import ui.account.observeAsStateCompat

/**
 * Account and safety: set a password (an account without one), change password, modify email or
 * phone, delete the account and log out. The last two ask first and close the screen when done.
 */
@Composable
fun AccountAndSafeContent(
    accountAndSafeViewModel: AccountAndSafeViewModel,
    userViewModel: AGUserViewModel,
    activity: ComponentActivity,
) {
    // user is null until the live data holds a value, so the password form stays hidden until the
    // first load.
    val user by userViewModel.userLiveData.observeAsStateCompat()
    // remember keeps these activity-scoped view model lookups from running again on each
    // recomposition.
    val loginViewModel = remember { ViewModelProvider(activity)[AGLoginViewModel::class.java] }
    val setPasswordViewModel = remember { ViewModelProvider(activity)[AGSetPasswordViewModel::class.java] }
    // null means no dialog, and "delete" or "logout" picks its texts and action. This is plain
    // remember, so an open dialog is lost on a configuration change, while the fields below
    // survive through rememberSaveable.
    var confirm by remember { mutableStateOf<String?>(null) }
    var password by rememberSaveable { mutableStateOf("") }
    var again by rememberSaveable { mutableStateOf("") }

    // Keyed on Unit, the fetch runs once when the content enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { userViewModel.getUserInfo() }

    AccountPage("账号与安全", onBack = { activity.finish() }) {
        // The form shows only when a loaded user's has_password is false.
        if (user != null && user?.has_password == false) {
            Text("设置密码")
            AccountField(password, { password = it }, "密码", "set_password", password = true)
            AccountField(again, { again = it }, "确认密码", "set_password_again", password = true)
            AccountButton("设置密码", "set_password_button") {
                // This code does not compare the two entries before calling setPwd; on success it
                // clears both fields and asks for the user info again.
                setPasswordViewModel.setPwd(password, again) {
                    ToastUtils.show("密码设置成功")
                    password = ""; again = ""
                    userViewModel.refreshUserInfo()
                }
            }
        }
        Entry("修改密码", "change_password") { activity.startActivity(Intent(activity, ChangePasswordActivity::class.java)) }
        Entry("修改邮箱", "modify_email", user?.email) { activity.startActivity(Intent(activity, AGModifyEmailActivity::class.java)) }
        Entry("修改手机号", "modify_phone", user?.phone) { activity.startActivity(Intent(activity, AGModifyPhoneActivity::class.java)) }
        // These rows only set confirm; nothing runs until the dialog's confirm button.
        Entry("注销账号", "delete_account") { confirm = "delete" }
        Entry("退出登录", "logout") { confirm = "logout" }
    }

    // Dismissing, cancelling and confirming all set confirm to null first, so the dialog closes
    // before any request finishes.
    confirm?.let { what ->
        AlertDialog(
            onDismissRequest = { confirm = null },
            title = { Text(if (what == "delete") "注销账号" else "退出登录") },
            text = { Text(if (what == "delete") "注销后账号的数据将被删除且无法恢复，确定注销吗？" else "确定退出登录吗？") },
            confirmButton = {
                TextButton(onClick = {
                    confirm = null
                    if (what == "delete") {
                        // The screen stays open unless this callback runs; it clears the user,
                        // shows a toast and finishes the activity.
                        accountAndSafeViewModel.deleteAccount {
                            userViewModel.clearUser()
                            ToastUtils.show("账号已注销")
                            activity.finish()
                        }
                    } else {
                        // Logout sends the cached phone and area code with the channel and package
                        // name; its callback clears the user and closes the screen without a
                        // toast.
                        loginViewModel.logout(
                            LoginCache.getPhone(), AppInfoHelper.getAppChannel(activity),
                            activity.packageName, LoginCache.getAreaCode()
                        ) {
                            userViewModel.clearUser()
                            activity.finish()
                        }
                    }
                }, modifier = Modifier.testTag("confirm")) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { confirm = null }) { Text("取消") } },
        )
    }
}

/**
 * A full-width clickable row with the title taking the free width and the value at its end only
 * when non-empty, followed by a divider; the tag goes on the row.
 */
@Composable
private fun Entry(title: String, tag: String, value: String? = null, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp).testTag(tag)) {
        Text(title, Modifier.weight(1f))
        if (!value.isNullOrEmpty()) Text(value)
    }
    HorizontalDivider()
}
