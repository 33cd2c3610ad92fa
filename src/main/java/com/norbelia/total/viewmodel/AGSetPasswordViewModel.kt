/*
 * Checks a new password on the device and then sends it to the account API. The caller's callback
 * runs only when the server accepts it.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import res.R

import toast.ToastHelper as ToastUtils

import javax.inject.Inject

class AGSetPasswordViewModel @Inject constructor(
    private val accountAndSafeApi: AccountAndSafeApi
) : BaseNetViewModel() {

    /**
     * The password needs at least 6 characters and must equal pwdAgain, so a null pwdAgain always
     * fails. A failed check shows a toast and sends no request. A server error shows its message,
     * and onSuccess is not called.
     */
    fun setPwd(password: String, pwdAgain: String?, onSuccess: () -> Unit) {
        if (password.length < 6) {
            ToastUtils.showToast(R.string.password_too_short)
            return
        }
        if (password != pwdAgain) {
            ToastUtils.showToast(R.string.password_mismatch)
            return
        }
        launchNetRequest(
            request = {
                accountAndSafeApi.setPwd(
                    mapOf("password" to password)
                )
            },
            onSuccess = {
                onSuccess()
            },
            onError = { _, msg ->
                ToastUtils.showToast(msg)
            }
        )
    }
}
