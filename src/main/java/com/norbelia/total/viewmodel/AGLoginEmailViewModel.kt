/*
 * Exposes email account actions to the UI: login, sending a code, registration, password reset and
 * binding. Each one runs its AGUserRepository call through launchNetRequest from BaseNetViewModel
 * and reports back through the caller's success and error callbacks. Only login keeps state, by
 * saving the returned token in TokenManager. A separate countdown coroutine runs in
 * viewModelScope.
 */
package com.norbelia.total.viewmodel

import androidx.lifecycle.viewModelScope
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.bean.V2LoginData
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AGLoginEmailViewModel @Inject constructor(
    private val userRepository: AGUserRepository
) : BaseNetViewModel() {


    fun loginByEmail(
        email: String,
        password: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The token is saved before onSuccess runs, so code in the callback already sees it; the
        // error code is dropped and only the message reaches the caller.
        launchNetRequest(
            request = { userRepository.loginByEmail(email, password) },
            onSuccess = { response ->
                TokenManager.setToken(response.data.token)
                onSuccess()
            },
            onError = { _, msg -> onError(msg) }
        )
    }

    fun sendEmailCode(
        email: String,
        type: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // This and the three methods below ignore the response body on success and pass only the
        // error message on failure.
        launchNetRequest(
            request = { userRepository.sendEmailCode(email, type) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onError(msg) }
        )
    }

    fun registerByEmail(
        email: String,
        password: String,
        code: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { userRepository.registerByEmail(email, password, code) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onError(msg) }
        )
    }

    fun forgetPasswordByEmail(
        email: String,
        password: String,
        code: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { userRepository.forgetPasswordByEmail(email, password, code) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onError(msg) }
        )
    }

    fun bindEmail(email: String, code: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        launchNetRequest(
            request = { userRepository.bindEmail(email, code) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onError(msg) }
        )
    }

    /**
     * 从初始值倒计时到1，每秒回调一次
     * @param total 初始值
     * @param onTick 每秒回调，参数为剩余秒数
     * @param onFinish 倒计时结束回调
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ): Job = viewModelScope.launch {
        // With total 3, onTick gets 3, 2, 1, each followed by a one-second wait, so onFinish runs
        // about three seconds after start; a total of 0 or less skips the loop and finishes at
        // once.
        for (i in total downTo 1) {
            onTick(i)
            delay(1000)
        }
        // Cancelling the returned Job, or clearing the ViewModel, which cancels viewModelScope,
        // stops the coroutine at a delay, so onFinish is not called.
        onFinish()
    }


}
