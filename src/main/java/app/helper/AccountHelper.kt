/*
 * Wraps two account actions: logout first shows a confirmation dialog and only then asks the view
 * model to log out with the cached phone, channel, package name and area code, while requireLogin
 * either passes the cached login parameters straight to the callback or starts the login flow with
 * it.
 */
package app.helper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.viewmodel.AGLoginViewModel
import dialog.LogoutDialog

object AccountHelper {

    fun logout(
        context: Context,
        loginViewModel: AGLoginViewModel,
        onLogoutSuccess: () -> Unit
    ) {
        LogoutDialog.show(context) {
            loginViewModel.logout(
                LoginCache.getPhone(),
                AppInfoHelper.getAppChannel(context),
                context.packageName,
                LoginCache.getAreaCode()
            ) {
                onLogoutSuccess.invoke()
            }
        }
    }

    fun requireLogin(activity: FragmentActivity, onLoginSuccess: (LoginParams) -> Unit) {
        if (LoginCache.isLoggedIn()) {
            // If the cache reports a login but holds no parameters, the callback is never called.
            LoginCache.getLoginParams()?.let(onLoginSuccess::invoke)
        } else {
            LoginLauncher.launch(activity, onLoginSuccess)
        }
    }
}
