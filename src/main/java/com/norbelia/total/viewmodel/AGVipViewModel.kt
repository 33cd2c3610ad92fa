/*
 * Wraps four AGVipRepository calls (VIP info, order creation, the reward-video VIP grant and the
 * order query), each through launchNetRequest with a request, a success handler given the response
 * and an error handler given two values, the second a message. Every success passes the response's
 * data to the caller's callback, and every error passes on only the message. grantAdVip is the one
 * call that also stores the returned VIP info in VipCache, and it does so before calling back, so
 * the caller's handler already sees the updated cache.
 */
package com.norbelia.total.viewmodel

import app.helper.VipCache
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject

/** VIP state, VIP orders (paid through PayHelper) and the day of VIP a reward video grants. */
class AGVipViewModel @Inject constructor(val mRepository: AGVipRepository) : BaseNetViewModel() {

    fun getVipInfo(uniqueDeviceId: String, packageName: String, onSuccess: (VIPInfo) -> Unit, onError: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.getVipInfo(uniqueDeviceId, packageName) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }

    fun createOrder(
        packageName: String, deviceId: String, uniqueDeviceId: String, vipType: String, payType: String,
        payId: String, price: Double, payLog: String,
        onSuccess: (CourseSkuCodeDetail) -> Unit, onError: (String) -> Unit,
    ) {
        // price is sent as its Kotlin toString text, so 9.9 goes as "9.9" and 10.0 goes as "10.0",
        // not "10".
        launchNetRequest(
            request = {
                mRepository.createOrder(packageName, deviceId, uniqueDeviceId, vipType, payType, payId, price.toString(), payLog)
            },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }

    fun grantAdVip(
        packageName: String, deviceId: String, uniqueDeviceId: String, log: String,
        onSuccess: () -> Unit, onError: (String) -> Unit,
    ) {
        launchNetRequest(
            request = { mRepository.grantAdVip(packageName, deviceId, uniqueDeviceId, log) },
            onSuccess = {
                VipCache.saveVipInfo(it.data)
                onSuccess()
            },
            onError = { _, msg -> onError(msg) },
        )
    }

    /** The server's state of an order (status 1 paid), asked after the pay SDK answered. */
    fun queryOrder(outTradeNo: String, onResult: (CourseSkuCodeDetail) -> Unit, onError: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.queryOrder(outTradeNo) },
            onSuccess = { onResult(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }
}
