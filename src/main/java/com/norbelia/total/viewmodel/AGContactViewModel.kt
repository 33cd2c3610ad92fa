package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import repository.ContactRepository

class AGContactViewModel(val mRepository: ContactRepository) : BaseNetViewModel() {

    /**
     * Only the message reaches the caller; the error code is dropped.
     */
    fun loadContact(packageName: String, onSuccess: ( t:Any?) -> Unit,onError: (String) -> Unit) {
        launchNetRequest({ mRepository.getContact(packageName) }, {
            onSuccess(it.data)
        },
            onError = { code, msg ->
                onError(msg)
            })
    }
}
