/*
 * Sends the old and new password to the account API as a two-entry map through launchNetRequest.
 * On success it calls the caller's onSuccess; on failure it shows the error message as a toast.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import javax.inject.Inject

import utils.toast

class AGChangePasswordViewModel @Inject constructor(
    private val accountAndSafeApi: AccountAndSafeApi
) : BaseNetViewModel() {

    fun changePassword(
        oldPwd: String,
        newPwd: String,
        onSuccess: () -> Unit
    ) {
        launchNetRequest(
            {
                // Both passwords go into the map exactly as given, with no local check or hashing.
                val params = mutableMapOf<String, String>()
                params["oldPwd"] = oldPwd
                params["newPwd"] = newPwd


                accountAndSafeApi.changePassword(params)
            },
            {
                onSuccess()
            },
            { _, message ->
                toast(message)
            }
        )
    }
}
