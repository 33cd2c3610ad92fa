/*
 * Drives sign-in through one composable that switches between five pages, held in a saveable
 * LoginMode so the current page survives configuration changes. The main page offers one-key phone
 * login, WeChat and QQ through their SDKs, plus a link to the email pages. Those pages share view
 * models taken from the hosting activity's ViewModelStore, so view-model state outlives each page.
 * Successful logins end in onBack; a sub-page's back only moves mode. The same activity is cast to
 * ViewModelStoreOwner, LifecycleOwner, BaseActivity and FragmentActivity at different points, so
 * it has to be all of them.
 */
package screens

import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.helper.Validators
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.viewmodel.AGLoginEmailViewModel
import com.norbelia.total.viewmodel.AGThirdPartyViewModel
import com.norbelia.total.viewmodel.ForgotPasswordViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.Job
import org.json.JSONObject
import toast.ToastHelper as ToastUtils
import ui.account.AccountButton
import ui.account.AccountField
import ui.account.AccountPage
import ui.account.AccountRules
import ui.account.CodeRow

/** The app ids of the sign-in SDKs. */
object LoginKeys {
    /**
     * Passed both to Tencent.createInstance and, as qqAppId, to loginOrGetInfo, so the two must
     * agree.
     */
    const val QQ_APP_ID = "102000001"
    /**
     * Used both to create and to register the WeChat API before each auth request.
     */
    const val WECHAT_APP_ID = "wx1000000000000001"
}

/**
 * MAIN is the root. EMAIL_LOGIN goes back to MAIN, while register and both forgot-password pages
 * go back to EMAIL_LOGIN.
 */
private enum class LoginMode { MAIN, EMAIL_LOGIN, EMAIL_REGISTER, EMAIL_FORGET, PHONE_FORGET }

/**
 * The login screen: one-key login, WeChat, QQ and email (login, register, forgotten password by
 * email or by phone). A finished sign-in calls [onBack], which makes the activity read the user and
 * return it; the back action of the first page closes the screen.
 */
@Composable
fun LoginScreen(viewModel: AGThirdPartyViewModel, context: Activity, onBack: () -> Unit) {
    // Saveable, so rotation keeps the current page. Each page's own saveable fields are dropped
    // when mode moves away and that branch leaves composition.
    var mode by rememberSaveable { mutableStateOf(LoginMode.MAIN) }
    val owner = context as ViewModelStoreOwner
    // remember keeps one reference across recompositions. The provider hands back the
    // activity-scoped instance, so switching pages keeps that view model's state.
    val emailViewModel = remember { ViewModelProvider(owner)[AGLoginEmailViewModel::class.java] }
    val forgotViewModel = remember { ViewModelProvider(owner)[ForgotPasswordViewModel::class.java] }
    // Keyed on Unit, so one-key login is initialised once when the screen enters composition, not
    // on every mode change.
    LaunchedEffect(Unit) { viewModel.initOneKeyLogin(context, context as LifecycleOwner) }

    when (mode) {
        // Back from the root page closes the activity without calling onBack, so no user is
        // returned.
        LoginMode.MAIN -> AccountPage("登录", onBack = { context.finish() }) {
            AccountButton("本机号码一键登录", "one_key_login") {
                // The token from the one-key sheet is sent with login type "phone". onBack runs
                // only from loginOrGetInfo's completion callback.
                viewModel.showOneKeyLogin(context as BaseActivity) { token ->
                    viewModel.loginOrGetInfo(context, "phone", phoneToken = token) { onBack() }
                }
            }
            AccountButton("微信登录", "wechat_login") {
                // A fresh API object is made on each tap. sendReq returning false is the only
                // failure reported here; no result callback is attached to this request.
                val api = WXAPIFactory.createWXAPI(context, LoginKeys.WECHAT_APP_ID, true)
                api.registerApp(LoginKeys.WECHAT_APP_ID)
                val sent = api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
                if (!sent) ToastUtils.show("微信登录不可用")
            }
            AccountButton("QQ登录", "qq_login") {
                // A new Tencent instance is made on each tap, and login reports back only through
                // the listener passed here.
                val tencent = Tencent.createInstance(LoginKeys.QQ_APP_ID, context)
                tencent.login(context, "all", object : IUiListener {
                    override fun onComplete(response: Any?) {
                        // A response that is not a JSONObject ends the callback silently.
                        // optString turns missing keys into empty strings, which are sent as they
                        // are.
                        val json = response as? JSONObject ?: return
                        viewModel.loginOrGetInfo(
                            context as BaseActivity, "qq",
                            qqOpenId = json.optString("openid"),
                            qqAccessToken = json.optString("access_token"),
                            qqAppId = LoginKeys.QQ_APP_ID,
                        ) { onBack() }
                    }

                    // An error only shows a toast, and the page stays on MAIN.
                    override fun onError(error: UiError?) { ToastUtils.show("QQ登录失败") }
                    // Cancelling shows nothing and stays on the page.
                    override fun onCancel() {}
                })
            }
            AccountButton("邮箱登录", "email_login") { mode = LoginMode.EMAIL_LOGIN }
        }

        // onLoggedIn is the screen's onBack, so a finished email login leaves the screen the same
        // way as the SDK logins do.
        LoginMode.EMAIL_LOGIN -> EmailLogin(emailViewModel, onBack = { mode = LoginMode.MAIN }, onMode = { mode = it }, onLoggedIn = onBack)
        // Back returns to the email login page. A successful register goes on to log in and then
        // leaves through onBack.
        LoginMode.EMAIL_REGISTER -> EmailRegister(emailViewModel, onBack = { mode = LoginMode.EMAIL_LOGIN }, onLoggedIn = onBack)
        LoginMode.EMAIL_FORGET -> EmailForget(emailViewModel, onBack = { mode = LoginMode.EMAIL_LOGIN })
        // The only page that uses ForgotPasswordViewModel and the activity itself: the activity is
        // needed for the area code picker and the package name.
        LoginMode.PHONE_FORGET -> PhoneForget(forgotViewModel, context, onBack = { mode = LoginMode.EMAIL_LOGIN })
    }
}

@Composable
private fun EmailLogin(vm: AGLoginEmailViewModel, onBack: () -> Unit, onMode: (LoginMode) -> Unit, onLoggedIn: () -> Unit) {
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    AccountPage("邮箱登录", onBack) {
        // The email is trimmed on each change, so spaces never stay in it; passwords are kept
        // exactly as typed.
        AccountField(email, { email = it.trim() }, "邮箱", "email", keyboardType = KeyboardType.Email)
        AccountField(password, { password = it }, "密码", "password", password = true)
        AccountButton("登录", "login") {
            // Checks run in order and stop at the first failure: the email format, then a password
            // shorter than AccountRules.MIN_PASSWORD. Only when both pass is loginByEmail called.
            when {
                !Validators.isEmailValid(email) -> ToastUtils.show("邮箱格式不正确")
                password.length < AccountRules.MIN_PASSWORD -> ToastUtils.show("密码至少6位")
                else -> vm.loginByEmail(email, password, onSuccess = onLoggedIn, onError = { ToastUtils.show(it) })
            }
        }
        // Each link only changes mode. The email and password typed here are dropped once this
        // page leaves composition.
        Row {
            TextButton(onClick = { onMode(LoginMode.EMAIL_REGISTER) }, modifier = Modifier.testTag("to_register")) { Text("注册") }
            TextButton(onClick = { onMode(LoginMode.EMAIL_FORGET) }, modifier = Modifier.testTag("to_forget")) { Text("忘记密码") }
            TextButton(onClick = { onMode(LoginMode.PHONE_FORGET) }, modifier = Modifier.testTag("to_phone_forget")) { Text("手机找回密码") }
        }
    }
}

/** The 60 s countdown of a sent code, run by the email view model. */
@Composable
private fun rememberCountdown(): Pair<Int, (AGLoginEmailViewModel) -> Unit> {
    // Remaining seconds handed to CodeRow; 0 means no countdown is running.
    var left by remember { mutableIntStateOf(0) }
    var job by remember { mutableStateOf<Job?>(null) }
    // Cancels a running countdown when the page leaves composition, so ticks stop writing into
    // this page's state.
    DisposableEffect(Unit) { onDispose { job?.cancel() } }
    // Returns the current seconds and a starter. Starting again cancels the previous job first, so
    // two jobs never tick into left at once.
    return left to { vm ->
        job?.cancel()
        // onFinish puts left back to 0 whatever the last tick wrote.
        job = vm.countDownCoroutines(AccountRules.COUNTDOWN, onTick = { left = it }, onFinish = { left = 0 })
    }
}

@Composable
private fun EmailRegister(vm: AGLoginEmailViewModel, onBack: () -> Unit, onLoggedIn: () -> Unit) {
    var email by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var again by rememberSaveable { mutableStateOf("") }
    // Started only from sendEmailCode's success callback, so a failed send does not lock the code
    // button.
    val (left, start) = rememberCountdown()
    AccountPage("邮箱注册", onBack) {
        AccountField(email, { email = it.trim() }, "邮箱", "email", keyboardType = KeyboardType.Email)
        CodeRow(code, { code = it.trim() }, left) {
            // The format is checked before a "register" code is requested. An invalid address only
            // shows a toast.
            if (!Validators.isEmailValid(email)) ToastUtils.show("邮箱格式不正确")
            else vm.sendEmailCode(email, "register", onSuccess = { start(vm); ToastUtils.show("验证码已发送") }, onError = { ToastUtils.show(it) })
        }
        AccountField(password, { password = it }, "密码", "password", password = true)
        AccountField(again, { again = it }, "确认密码", "password_again", password = true)
        AccountButton("注册并登录", "register") {
            // Computed up front but shown only after the email and code checks pass. A null result
            // means the pair is accepted.
            val error = AccountRules.passwordError(password, again)
            // On success, registration is followed by a login with the same email and password. A
            // failing login after a successful register shows its error and stays on this page.
            when {
                !Validators.isEmailValid(email) -> ToastUtils.show("邮箱格式不正确")
                code.isEmpty() -> ToastUtils.show("请输入验证码")
                error != null -> ToastUtils.show(error)
                else -> vm.registerByEmail(email, password, code, onSuccess = {
                    vm.loginByEmail(email, password, onSuccess = onLoggedIn, onError = { ToastUtils.show(it) })
                }, onError = { ToastUtils.show(it) })
            }
        }
    }
}

@Composable
private fun EmailForget(vm: AGLoginEmailViewModel, onBack: () -> Unit) {
    var email by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var again by rememberSaveable { mutableStateOf("") }
    // Unlike registration, a sent code shows no toast here; only the countdown starts.
    val (left, start) = rememberCountdown()
    AccountPage("找回密码", onBack) {
        AccountField(email, { email = it.trim() }, "邮箱", "email", keyboardType = KeyboardType.Email)
        CodeRow(code, { code = it.trim() }, left) {
            // The same format check as registration, but the code is requested with purpose
            // "forget".
            if (!Validators.isEmailValid(email)) ToastUtils.show("邮箱格式不正确")
            else vm.sendEmailCode(email, "forget", onSuccess = { start(vm) }, onError = { ToastUtils.show(it) })
        }
        AccountField(password, { password = it }, "新密码", "password", password = true)
        AccountField(again, { again = it }, "确认密码", "password_again", password = true)
        AccountButton("重置密码", "reset") {
            val error = AccountRules.passwordError(password, again)
            when {
                // Checks are the code first, then the password pair. Success shows a toast and
                // returns to the email login page.
                code.isEmpty() -> ToastUtils.show("请输入验证码")
                error != null -> ToastUtils.show(error)
                else -> vm.forgetPasswordByEmail(email, password, code, onSuccess = {
                    ToastUtils.show("密码已重置，请登录"); onBack()
                }, onError = { ToastUtils.show(it) })
            }
        }
    }
}

@Composable
private fun PhoneForget(vm: ForgotPasswordViewModel, context: Activity, onBack: () -> Unit) {
    var phone by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var again by rememberSaveable { mutableStateOf("") }
    // Plain remember, so the seconds are lost on rotation while the saveable fields are kept. This
    // page's countdown comes from ForgotPasswordViewModel, not rememberCountdown.
    var left by remember { mutableIntStateOf(0) }
    AccountPage("手机找回密码", onBack) {
        Row {
            TextButton(onClick = { vm.checkoutAreaCode(context as FragmentActivity) }, modifier = Modifier.testTag("area_code")) {
                // The prefix is read from the view model's areaCode, which checkoutAreaCode
                // changes.
                Text("+${vm.areaCode.value}")
            }
            AccountField(phone, { phone = it.trim() }, "手机号", "phone", keyboardType = KeyboardType.Phone)
        }
        CodeRow(code, { code = it.trim() }, left) {
            // The phone format is checked only when the area code is "86"; with any other code,
            // the typed number is sent as it is.
            if (vm.areaCode.value == "86" && !Validators.isPhoneValid(phone)) ToastUtils.show("手机号格式不正确")
            else vm.getSms(phone, context.packageName, DeviceUtils.getUniqueId(), vm.areaCode.value, "forget") {
                vm.countDownCoroutines(AccountRules.COUNTDOWN, onTick = { left = it })
            }
        }
        AccountField(password, { password = it }, "新密码", "password", password = true)
        AccountField(again, { again = it }, "确认密码", "password_again", password = true)
        AccountButton("重置密码", "reset") {
            val error = AccountRules.passwordError(password, again)
            // forgetPassword receives only the code and the new password. Its callback shows a
            // toast and returns to the email login page.
            when {
                code.isEmpty() -> ToastUtils.show("请输入验证码")
                error != null -> ToastUtils.show(error)
                else -> vm.forgetPassword(code, password) { ToastUtils.show("密码已重置，请登录"); onBack() }
            }
        }
    }
}
