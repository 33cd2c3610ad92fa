package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.ExpressRepository

class AGExpressViewModel(
    val mRepository: ExpressRepository
) : BaseNetViewModel() {

    /**
     * The results arrive through callbacks rather than state, and only the message is passed on
     * errors, so the error code is dropped.
     */
    fun queryLogistics(
        shipperCode: String,
        logisticCode: String,
        onSuccess: (data: Any?) -> Unit,
        onError: (msg: String) -> Unit
    ) {

        launchNetRequest(
            request = {
                mRepository.fetchLogistics(
                    com = shipperCode,
                    num = logisticCode
                )
            },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = { code, msg ->
                onError(msg)
            }
        )
    }
}
