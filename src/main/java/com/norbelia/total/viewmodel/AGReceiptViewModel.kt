/*
 * Forwards the address screens' requests to AGReceiptRepository through launchNetRequest and
 * reports each outcome through the caller's lambdas; nothing is cached here. Failures pass on only
 * the message, and the error code is dropped.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.Receipt
import com.norbelia.total.repository.AGReceiptRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel

/** The user's shipping addresses, kept by the server. */
class AGReceiptViewModel(
    val mRepository: AGReceiptRepository
) : BaseNetViewModel() {

    /** The default address, or null when the user has none. */
    fun getDefaultReceipt(appKey: String, onSuccess: (Receipt?) -> Unit, onFailed: (String) -> Unit) {
        // The payload's data is handed on as it is, so a user without a default address reaches
        // onSuccess with null rather than onFailed.
        launchNetRequest(
            request = { mRepository.getDefaultReceipt(appKey) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    fun getReceiptList(onSuccess: (List<Receipt>) -> Unit, onFailed: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.getReceiptList() },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    fun addReceipt(
        name: String, phone: String, area: String, address: String, isDefault: Boolean,
        onSuccess: (Receipt) -> Unit, onFailed: (String) -> Unit,
    ) {
        // isDefault goes to the server together with the new address, and the created address
        // comes back in the payload.
        launchNetRequest(
            request = { mRepository.addReceipt(name, phone, area, address, isDefault) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    fun deleteReceipt(id: Long, onSuccess: () -> Unit, onFailed: (String) -> Unit) {
        // The response body is not read, so success tells the caller only that the request
        // completed without error.
        launchNetRequest(
            request = { mRepository.deleteReceipt(id) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onFailed(msg) }
        )
    }

    /** Changes the address of an unshipped order. */
    fun updateOrderReceipt(
        orderId: Long, name: String, phone: String, area: String, address: String, token: String,
        onSuccess: () -> Unit, onFailed: (String) -> Unit,
    ) {
        // The token is sent along with the new address fields, and the reply becomes a plain
        // success signal with no data.
        launchNetRequest(
            request = { mRepository.updateOrderReceipt(orderId, name, phone, area, address, token) },
            onSuccess = { onSuccess() },
            onError = { _, msg -> onFailed(msg) }
        )
    }
}
