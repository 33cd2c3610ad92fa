package com.norbelia.total.viewmodel

import account.LoginState
import app.helper.LoginCache
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject

/**
 * Signing out. The server ends the token's session; this device forgets the token, the user and
 * the cached login either way, and [SignOut] is posted for the screens that show the user.
 */
class AGLoginViewModel @Inject constructor(
    private val repository: AGUserRepository
) : BaseNetViewModel() {

    /** The shape of AccountHelper.logout. */
    fun logout(phone: String, channel: String, packageName: String, areaCode: Int, onSuccess: () -> Unit) {
        // onSuccess runs in both branches, after LoginState.signOut, so callers cannot tell
        // whether the server ended the session.
        launchNetRequest(
            request = { repository.logout(phone, channel, packageName, areaCode) },
            onSuccess = { LoginState.signOut(); onSuccess() },
            onError = { _, _ -> LoginState.signOut(); onSuccess() }
        )
    }

    /** The shape of VipOpenActivity: the account's email (or phone) and the package. */
    fun logout(account: String, packageName: String, onDone: () -> Unit) =
        logout(account, "", packageName, LoginCache.getAreaCode(), onDone)
}
