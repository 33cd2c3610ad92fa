/*
 * Runs the change-phone flow: it checks the new number's format, asks the server whether the
 * number is already registered, requests an SMS code, then submits the number with the code.
 * Screens observe three StateFlows: modificationState for the step, countdown for the resend
 * timer, and userInfo, which is read once when the object is built. A request failure puts the
 * state back to Idle without a message from this class.
 */
package com.norbelia.total.viewmodel

import android.app.Application
import app.helper.Validators

import androidx.lifecycle.viewModelScope

import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import res.R

import toast.ToastHelper as ToastUtils

import javax.inject.Inject

class AGModifyPhoneViewModel @Inject constructor(
    private val application: Application,
    private val accountAndSafeApi: AccountAndSafeApi,
    private val bottomApi: AGBottomApi,
) : BaseNetViewModel() {

    /**
     * Idle at start and after any failed request; CodeSent only after the SMS request succeeds;
     * Error carries a string resource for a taken or unknown number.
     */
    private val _modificationState = MutableStateFlow<ModificationState>(ModificationState.Idle)
    val modificationState: StateFlow<ModificationState> = _modificationState

    private val _userInfo = MutableStateFlow<Any?>(null)
    val userInfo: StateFlow<Any?> = _userInfo

    // 倒计时状态
    private val _countdown = MutableStateFlow(0)
    val countdown: StateFlow<Int> = _countdown
    /**
     * Kept so that starting a new countdown cancels the old one, which stops two loops from
     * counting the same value down.
     */
    private var countdownJob: Job? = null

    /**
     * Runs once at construction, so later changes in UserInfoStore are not reflected in userInfo.
     */
    init {
        loadUserInfo()
    }

    /**
     * Only sendVerificationCode calls this, after the server reports the number as not registered.
     * The device id, package name and "modify_phone" endpoint go to the SMS API with the number.
     */
    private fun sendCode(phone: String, areaCode: String) {

        val endpoint = "modify_phone"

        launchNetRequest(
            request = {
                val packageName = application.packageName
                val deviceId = DeviceUtils.getDeviceId(application)
                bottomApi.getSms(
                    phone = phone,
                    pName = packageName,
                    deviceId = deviceId,
                    areaCode = areaCode,
                    endpoint = endpoint
                )

            },
            onSuccess = {
                _modificationState.value = ModificationState.CodeSent
                startCountdown()
            },
            onError = {code,msg->
                resetModificationState()
            }
        )
    }


    private fun loadUserInfo() {
        _userInfo.value = UserInfoStore.getUserInfo()
    }



    private fun startCountdown() {
        countdownJob?.cancel()
        // Starts at 60 and subtracts 1 each second, so it reaches 0 after about 60 seconds and the
        // loop ends. Calling this again resets the timer to 60.
        countdownJob = viewModelScope.launch {
            _countdown.value = 60
            while (_countdown.value > 0) {
                delay(1000)
                _countdown.value -= 1
            }
        }
    }

    // 重置状态方法
    fun resetModificationState() {
        _modificationState.value = ModificationState.Idle
    }

    // 公开方法用于修改手机号
    fun modifyPhoneNumber(phone: String, code: String) {
        launchNetRequest(
            request = {
                _modificationState.value = ModificationState.Loading
                accountAndSafeApi.modifyPhone(
                    mapOf(
                        "phone" to phone,
                        "code" to code
                    )
                )
            },
            onSuccess = {
                _modificationState.value = ModificationState.Success
            },
            onError = {_, _ ->  resetModificationState()}
        )
    }

    fun sendVerificationCode(phone: String,areaCode: String) {
        // An invalid number only shows a toast and returns, with no request and no change of
        // state.
        if (!Validators.isPhoneValid(phone)) {
            ToastUtils.showToast(R.string.phone_number_prompt2)
            return
        }

        launchNetRequest(
            request = {
                _modificationState.value = ModificationState.Loading

                accountAndSafeApi.checkPhoneExist(phone)
            },
            onSuccess = { response ->
                when (response.data?.exist) {
                    // The state stays Loading until the SMS request in sendCode succeeds or fails.
                    false -> {
                        sendCode(phone, areaCode)
                    }

                    true -> _modificationState.value =
                        ModificationState.Error(R.string.phone_number_account_exist)

                    // A null data or exist field is treated as an error.
                    null -> _modificationState.value =
                        ModificationState.Error(R.string.phone_number_account_error)
                }
            },
            onError = { _, _ -> resetModificationState() }
        )
    }
}
