/*
 * Gathers a new number, an area code and an SMS code, and submits them through the modify-phone
 * view model, whose modificationState and countdown flows are collected here. The effect keyed on
 * the state handles three outcomes. Success refreshes the user, resets the state and closes
 * through onDone. Error and ErrorStrMsg toast their message and reset. Every other state is
 * ignored. The area code lives in this screen and is sent only with the code request.
 */
package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.viewmodel.AGModifyPhoneViewModel
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.ModificationState
import toast.ToastHelper
import ui.account.AccountButton
import ui.account.AccountField
import ui.account.AccountPage
import ui.account.CodeRow
import ui.account.observeAsStateCompat

/**
 * Modify phone: the new number (with its area code from the country picker) is checked, gets an
 * SMS code (60 s before another), and the code modifies it; then the user is read again and
 * [onDone] closes the screen.
 */
@Composable
fun ModifyPhoneScreen(viewModel: AGModifyPhoneViewModel, userViewModel: AGUserViewModel, onDone: () -> Unit) {
    val context = LocalContext.current
    var phone by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    // Saveable, and "86" until the picker supplies another value.
    var areaCode by rememberSaveable { mutableStateOf("86") }
    val state by viewModel.modificationState.collectAsState()
    val countdown by viewModel.countdown.collectAsState()
    val user by userViewModel.userLiveData.observeAsStateCompat()

    LaunchedEffect(Unit) { userViewModel.getUserInfo() }
    // Each branch that acts also resets the state, so the same outcome is not handled twice when
    // the key changes back.
    LaunchedEffect(state) {
        when (val s = state) {
            ModificationState.Success -> {
                ToastHelper.show("手机号修改成功")
                userViewModel.refreshUserInfo()
                viewModel.resetModificationState()
                onDone()
            }
            is ModificationState.Error -> {
                // Error carries a string resource id and ErrorStrMsg a text, and each reaches
                // ToastHelper's matching overload.
                ToastHelper.show(s.messageId)
                viewModel.resetModificationState()
            }
            is ModificationState.ErrorStrMsg -> {
                ToastHelper.show(s.message)
                viewModel.resetModificationState()
            }
            else -> Unit
        }
    }

    AccountPage("修改手机号", onDone) {
        Text("当前手机号：" + (user?.phone?.takeIf { it.isNotEmpty() } ?: "未绑定"))
        Row {
            TextButton(
                onClick = {
                    (context as? FragmentActivity)?.let { act ->
                        ob.e_2.x(object : ob.h_2 {
                            override fun onPick(country: com.norbelia.total.country.a_2) {
                                // A zero from d() keeps the current area code. Any other value
                                // replaces it as decimal text, for example 44 becomes "44".
                                if (country.d() != 0) areaCode = country.d().toString()
                            }
                        }).show(act.supportFragmentManager, "country")
                    }
                },
                modifier = Modifier.testTag("area_code")
            ) { Text("+$areaCode") }
            AccountField(phone, { phone = it.trim() }, "新手机号", "phone", keyboardType = KeyboardType.Phone)
        }
        // The number and area code are sent with no local check; validation is left to the view
        // model.
        CodeRow(code, { code = it.trim() }, countdown) { viewModel.sendVerificationCode(phone, areaCode) }
        AccountButton("确认修改", "modify", enabled = state != ModificationState.Loading) {
            // Only emptiness is checked. The number is not validated locally, and
            // modifyPhoneNumber does not receive the area code.
            when {
                phone.isEmpty() -> ToastHelper.show(com.norbelia.calculator.R.string.phone_number_prompt2)
                code.isEmpty() -> ToastHelper.show("请先获取验证码")
                else -> viewModel.modifyPhoneNumber(phone, code)
            }
        }
    }
}
