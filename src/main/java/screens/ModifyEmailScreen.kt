/*
 * Combines the modify view model's flows (modificationState and countdown), collected as Compose
 * state, with the user's live data for the current address. One effect loads the user once. A
 * second effect, keyed on the state, acts only on Success: it refreshes the user, resets the state
 * and closes. The send action checks the format and leaves the countdown to the view model. The
 * confirm button is disabled while the state is Loading.
 */
package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import app.helper.Validators
import com.norbelia.total.viewmodel.AGModifyEmailViewModel
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.ModificationState
import toast.ToastHelper as ToastUtils
import ui.account.AccountButton
import ui.account.AccountField
import ui.account.AccountPage
import ui.account.CodeRow
import ui.account.observeAsStateCompat

/**
 * Modify email: the new address gets a code (60 s before another), and the code modifies it. Once
 * modified, the user is read again and the screen closes.
 */
@Composable
fun ModifyEmailScreen(viewModel: AGModifyEmailViewModel, userViewModel: AGUserViewModel, onBack: () -> Unit) {
    var email by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    val state by viewModel.modificationState.collectAsState()
    val countdown by viewModel.countdown.collectAsState()
    val user by userViewModel.userLiveData.observeAsStateCompat()

    LaunchedEffect(Unit) { userViewModel.getUserInfo() }
    // Restarts whenever the state changes. The reset comes before onBack so the same Success is
    // not acted on again by a later composition with this view model.
    LaunchedEffect(state) {
        if (state == ModificationState.Success) {
            ToastUtils.show("邮箱修改成功")
            userViewModel.refreshUserInfo()
            viewModel.resetModificationState()
            onBack()
        }
    }

    AccountPage("修改邮箱", onBack) {
        // A null user, a null email and an empty email all show the unbound label.
        Text("当前邮箱：" + (user?.email?.takeIf { it.isNotEmpty() } ?: "未绑定"))
        AccountField(email, { email = it.trim() }, "新邮箱", "email", keyboardType = KeyboardType.Email)
        // countdown is the view model's remaining seconds, passed straight to CodeRow.
        CodeRow(code, { code = it.trim() }, countdown) {
            if (!Validators.isEmailValid(email)) ToastUtils.show("邮箱格式不正确") else viewModel.sendEmailCode(email)
        }
        AccountButton("确认修改", "modify", enabled = state != ModificationState.Loading) {
            // The format is checked first, then that the code is non-empty. modifyEmail's outcome
            // comes back only through modificationState.
            when {
                !Validators.isEmailValid(email) -> ToastUtils.show("邮箱格式不正确")
                code.isEmpty() -> ToastUtils.show("请先获取验证码")
                else -> viewModel.modifyEmail(email, code)
            }
        }
    }
}
