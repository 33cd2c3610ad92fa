/*
 * Queries logistics traces for a shipper code and tracking number, passing the result to caller
 * callbacks instead of holding state.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel
import com.norbelia.total.bean.LogisticsTrace
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.repository.AGExpressRepository

class AGExpressViewModel(
    val mRepository: AGExpressRepository
) : BaseNetViewModel() {

    fun queryLogistics(
        shipperCode: String,
        logisticCode: String,
        callback: (NetDataListResponse<LogisticsTrace>) -> Unit,
        error: (msg: String) -> Unit
    ) {

        // shipperCode is sent as com and logisticCode as num; the whole response goes to callback,
        // and on failure only the message reaches error while the code is dropped.
        launchNetRequest(
            request = {
                mRepository.fetchLogistics(
                    com = shipperCode,
                    num = logisticCode
                )
            },
            onSuccess = {
                callback(it)
            },
            onError = { code, msg ->
                error(msg)
            }
        )
    }
}
