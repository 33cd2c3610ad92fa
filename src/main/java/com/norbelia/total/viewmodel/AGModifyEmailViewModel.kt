/*
 * Holds the view-model state for changing the account email: it sends a verification code to an
 * address, runs a resend countdown, and submits the new email with that code. Results reach the UI
 * through read-only StateFlows backed by private mutable ones. The modification state goes to
 * CodeSent after a code is sent, to Loading then Success on a submit, and back to Idle on either
 * request's error. User info is read once when the view model is built.
 */
package com.norbelia.total.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import toast.ToastHelper as ToastUtils

/**
 * 修改邮箱 ViewModel
 */
class AGModifyEmailViewModel
@Inject constructor(
    private val application: Application,
    private val accountAndSafeApi: AccountAndSafeApi,
    private val bottomApi: AGBottomApi,
    private val userApi: AGUserApi,
) : BaseNetViewModel() {


    // 修改邮箱状态
    private val _modificationState =
        kotlinx.coroutines.flow.MutableStateFlow<ModificationState>(ModificationState.Idle)
    val modificationState: kotlinx.coroutines.flow.StateFlow<ModificationState> =
        _modificationState


    // 用户信息
    private val _userInfo = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    val userInfo: kotlinx.coroutines.flow.StateFlow<Any?> = _userInfo

    // 倒计时
    private val _countdown = kotlinx.coroutines.flow.MutableStateFlow(0)
    val countdown: kotlinx.coroutines.flow.StateFlow<Int> = _countdown
    // Keeps the running countdown so a later send can cancel it before starting over.
    private var countdownJob: Job? = null

    init {
        fetchUserInfo()
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // A new send stops the earlier loop, so one loop counts down from 60.
        countdownJob?.cancel()
        // Runs in viewModelScope, so the loop also stops when the view model is cleared.
        countdownJob = viewModelScope.launch {
            _countdown.value = 60
            // Counts 60 down by one per second, for example 57 after three seconds; it stops at 0,
            // and 0 means no countdown is running.
            while (_countdown.value > 0) {
                delay(1000)
                _countdown.value = _countdown.value - 1
            }
        }
    }

    // 修改邮箱
    fun modifyEmail(email: String, code: String) {
        // Loading is set inside the request block, so it only appears once the request runs; an
        // error returns the state to Idle with no toast.
        launchNetRequest(
            request = {
                _modificationState.value = ModificationState.Loading
                accountAndSafeApi.modifyEmail(
                    mapOf(
                        "email" to email,
                        "code" to code
                    )
                )
            },
            onSuccess = {
                _modificationState.value = ModificationState.Success
            },
            onError = { _, _ ->
                resetModificationState()
            }
        )
    }

    // 重置状态
    fun resetModificationState() {
        _modificationState.value = ModificationState.Idle
    }

    // Sends the code with the purpose "modify_email"; success sets CodeSent and restarts the
    // countdown, failure shows the message and resets to Idle.
    fun sendEmailCode(email: String) {
        launchNetRequest(
            request = {
                userApi.sendEmailCode(email, "modify_email")
            },
            onSuccess = {
                _modificationState.value = ModificationState.CodeSent
                // 开始倒计时
                startCountdown()
            },
            onError = { _, msg ->
                ToastUtils.show(msg)
                resetModificationState()
            }
        )
    }

    // 获取用户信息
    private fun fetchUserInfo() {
        // Called only from init, and nothing here updates it afterwards.
        _userInfo.value = UserInfoStore.getUserInfo()
    }
}
