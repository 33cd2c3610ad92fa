/*
 * Loads the user's ranking from the repository and keeps its total_fraction in a Compose long
 * state, which recomposes readers when it changes. A failure shows the server message as a toast.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import toast.ToastHelper as ToastUtils

import javax.inject.Inject

class AGNetGiftViewModel @Inject constructor(
    val mRepository: AGIntegralRepository
) : BaseNetViewModel() {

    val limitFraction = 1000
    /**
     * Stays 0 until integralRank succeeds once.
     */
    val totalIntegral: MutableLongState = mutableLongStateOf(0L)

    fun integralRank() {
        launchNetRequest(
            request = {
                mRepository.integralRank()
            },
            onSuccess = {
                totalIntegral.longValue = it.data.total_fraction
            },
            onError = { _, msg ->
                ToastUtils.showToast(msg)
            }
        )
    }
}
