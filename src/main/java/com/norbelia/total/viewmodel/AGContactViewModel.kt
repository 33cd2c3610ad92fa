/*
 * Looks up contact data for a package name and passes the response's data field to the caller's
 * success callback. On failure it passes on only the message, dropping the error code.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import com.norbelia.total.repository.AGContactRepository

class AGContactViewModel(val mRepository: AGContactRepository) : BaseNetViewModel() {

    fun loadContact(packageName: String, onSuccess: ( t:Any?) -> Unit,onError: (String) -> Unit) {
        launchNetRequest({ mRepository.getContact(packageName) }, {
            onSuccess(it.data)
        },
            onError = { code, msg ->
                onError(msg)
            })
    }
}
