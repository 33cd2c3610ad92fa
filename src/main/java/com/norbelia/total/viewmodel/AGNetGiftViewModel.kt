package com.norbelia.total.viewmodel

import b2.a2_2
import b2.f4_2

import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import toast.ToastHelper as ToastUtils

import javax.inject.Inject

class AGNetGiftViewModel @Inject constructor(
    val mRepository: AGIntegralRepository
) : BaseNetViewModel() {

    val limitFraction = 1000
    /**
     * Starts at 0 until integralRank succeeds.
     */
    val totalIntegral: a2_2 = f4_2.a(0L)

    fun integralRank() {
        launchNetRequest(
            request = {
                mRepository.integralRank()
            },
            onSuccess = {
                totalIntegral.P(it.data.total_fraction)
            },
            onError = { _, msg ->
                ToastUtils.showToast(msg)
            }
        )
    }
}
