/*
 * Forwards each VIP request unchanged to the injected AGVipApi. The methods add no checks, caching
 * or threading, so their results and failures are exactly those of the matching api call. Every
 * method is suspend, so callers run them from a coroutine.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGVipApi
import javax.inject.Inject

class AGVipRepository @Inject constructor(val api: AGVipApi) {
    suspend fun fetchVipState(appId: String, pkg: String) = api.fetchVipState(appId, pkg)
    suspend fun getVipInfo(user: String, pkg: String) = api.getVipInfo(user, pkg)
    suspend fun getFreeVipStatus() = api.getFreeVipStatus()
    suspend fun claimFreeVip(pkg: String, appSecret: String, user: String, tips: String, type: Int) =
        api.claimFreeVip(pkg, appSecret, user, tips, type)
    suspend fun exchangeVip(appPackage: String, appSecret: String, appId: String, orderToken: String, type: Int) =
        api.exchangeVip(appPackage, appSecret, appId, orderToken, type)
    /**
     * Arguments go to the api in the order they are declared here. Eight String parameters in a
     * row means swapping two of them would still compile but send the wrong fields.
     */
    suspend fun createOrder(
        packageName: String, deviceId: String, uniqueDeviceId: String, vipType: String, payType: String,
        payId: String, price: String, payLog: String,
    ) = api.createOrder(packageName, deviceId, uniqueDeviceId, vipType, payType, payId, price, payLog)
    suspend fun grantAdVip(packageName: String, deviceId: String, uniqueDeviceId: String, log: String) =
        api.grantAdVip(packageName, deviceId, uniqueDeviceId, log)
    suspend fun queryOrder(outTradeNo: String) = api.queryOrder(outTradeNo)
}
