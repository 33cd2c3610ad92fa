package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.norbelia.total.country.a_2 as Country
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ob.e_2 as CountryPicker
import ob.h_2 as OnCountryPickListener
import javax.inject.Inject
import toast.ToastHelper as ToastUtils

class ForgotPasswordViewModel @Inject constructor(
    private val accountAndSafeApi: AccountAndSafeApi,
    private val mRepository: AGBottomRepository,
) : BaseNetViewModel() {
    /**
     * Holds digits only, with no leading "+".
     */
    val areaCode = mutableStateOf("86")

    fun forgetPassword(code: String, password: String, onSuccess: () -> Unit) {
        // Errors here are shown as a toast; getSms passes no onError, so its failures are left to
        // launchNetRequest's default handling.
        launchNetRequest(
            block = {
                val data = mapOf(
                    "code" to code,
                    "password" to password,
                )
                accountAndSafeApi.forgetPassword(data)
            },
            success = {
                onSuccess()
            },
            onError = { _, message ->
                ToastUtils.show(message)
            }
        )
    }

    /**
     * The areaCode parameter is sent as given and can differ from the areaCode state.
     */
    fun getSms(
        phone: String,
        packageName: String,
        deviceUniqueId: String,
        areaCode: String,
        channel: String,
        onSuccess: () -> Unit,
    ) {
        launchNetRequest(
            block = {
                mRepository.getSms(
                    phone,
                    packageName,
                    deviceUniqueId,
                    areaCode,
                    channel
                )
            },
            success = {
                onSuccess()
            })
    }


    fun checkoutAreaCode(activity: FragmentActivity) {
        // The listener holds no reference to the activity; the fragment is shown with tag
        // "country".
        CountryPicker.x(object : OnCountryPickListener {
            override fun onPick(country: Country) {
                // A picked code of 0 is ignored, leaving the previous area code in place.
                if (country.d() != 0) {
                    areaCode.value = country.d().toString()
                }
            }
        }).show(activity.supportFragmentManager, "country")
    }

    // Emits total, total - 1, ..., 0 with one second between values.
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? =
            null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        // Cold flow: nothing runs until launchIn starts it, and cancelling the returned Job stops
        // the countdown early. For total = 3 it ticks 3, 2, 1, 0 over about four seconds; a
        // negative total emits nothing.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                // The delay also follows the final 0, so onFinish fires about one second after the
                // last tick.
                delay(1000)
            }
        }
            .flowOn(Dispatchers.IO)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }.launchIn(viewModelScope)
    }

}
