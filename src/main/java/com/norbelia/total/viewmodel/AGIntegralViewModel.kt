package com.norbelia.total.viewmodel

import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject

/** The user's points: balance, check-in and rewards, spending, buying and the history. */
class AGIntegralViewModel @Inject constructor(val mRepository: AGIntegralRepository) : BaseNetViewModel() {

    /** Moves the points collected signed out to the user who just signed in; done runs either way. */
    fun merge2V2(onDone: () -> Unit) {
        // Both outcomes run onDone and the error message is dropped, so callers cannot tell
        // whether the merge went through.
        launchNetRequest(
            request = { mRepository.merge2V2() },
            onSuccess = { onDone() },
            onError = { _, _ -> onDone() },
        )
    }

    /**
     * Nothing is cached here, so every call is a new request for the balance.
     */
    fun getIntegral(
        userId: String, packageName: String, appName: String,
        onSuccess: (IntegralInfo) -> Unit, onError: (String) -> Unit,
    ) {
        // Only the message reaches onError; the error code is dropped, as in every call of this
        // class.
        launchNetRequest(
            request = { mRepository.getIntegralInfo(userId, packageName, appName) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }

    /** Check-in (the server grants 20 once a day) or a watched reward video (30); appChannel says which. */
    fun addIntegral(
        amount: Long, userId: String, appChannel: String, appId: String, deviceNo: String,
        onSuccess: (IntegralInfo) -> Unit, onError: (String) -> Unit,
    ) {
        // amount goes to the server as given; the balance after the change comes back as
        // IntegralInfo.
        launchNetRequest(
            request = { mRepository.addIntegral(amount, userId, appChannel, appId, deviceNo) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }

    /**
     * Spends price points; onSuccess receives the IntegralInfo the server returns after the spend.
     */
    fun consumeIntegral(
        price: Long, appKey: String, content: String, packageName: String, channel: String,
        onSuccess: (IntegralInfo) -> Unit, onFailed: (String) -> Unit,
    ) {
        // No balance check happens here, so a spend beyond the balance only fails if the server
        // refuses it.
        launchNetRequest(
            request = { mRepository.consumeIntegral(price, appKey, content, packageName, channel) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) },
        )
    }

    /** An order to buy amountK thousand points for payAmount; paid afterwards through PayHelper. */
    fun createOrder(
        packageName: String, deviceNo: String, userId: String, payAmount: Long, payType: String,
        products: String, amountK: Long, describe: String,
        onSuccess: (CourseSkuCodeDetail) -> Unit, onFailed: (String) -> Unit,
    ) {
        // payAmount is the number of points (1000 cost 1 yuan); the server takes the sum in cents
        // and the number of points.
        launchNetRequest(
            request = {
                mRepository.createOrder(packageName, deviceNo, userId, amountK * 100, payType, products, payAmount, describe)
            },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onFailed(msg) },
        )
    }

    /** One page (from 1) of the history, newest first; the request carries the token as a header. */
    fun getIntegralDetail(
        token: String, packageName: String, channel: String, page: Int,
        successCallback: (List<IntegralHistory>) -> Unit, errorCallback: (String) -> Unit,
    ) {
        launchNetRequest(
            request = { mRepository.getIntegralDetail(packageName, channel, page) },
            onSuccess = { successCallback(it.data) },
            onError = { _, msg -> errorCallback(msg) },
        )
    }
}
