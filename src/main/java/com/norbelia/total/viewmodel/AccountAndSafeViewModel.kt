package com.norbelia.total.viewmodel

import account.LoginState
import com.norbelia.total.bean.SignOut
import com.norbelia.total.repository.AccountAndSafeRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject
import toast.ToastHelper as ToastUtils

/** The account-and-safety actions that are not a screen of their own: deleting the account. */
class AccountAndSafeViewModel @Inject constructor(
    private val repository: AccountAndSafeRepository
) : BaseNetViewModel() {

    /** Deletes the account on the server, then forgets the session here. */
    fun deleteAccount(onSuccess: () -> Unit) {
        // The local session is dropped only after the server confirms the deletion, and onSuccess
        // runs after that. On an error, only a toast is shown and the session stays.
        launchNetRequest(
            request = { repository.deleteAccount() },
            onSuccess = {
                LoginState.signOut(SignOut("delete_account"))
                onSuccess()
            },
            onError = { _, msg -> ToastUtils.show(msg) }
        )
    }
}
