/*
 * Injectable pass-through over AGIntegralApi: each method forwards its arguments in the same order
 * and returns the API's response unchanged.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGIntegralApi
import javax.inject.Inject

class AGIntegralRepository @Inject constructor(val api: AGIntegralApi) {
    suspend fun integralRank() = api.integralRank()
    suspend fun merge2V2() = api.merge2V2()
    /**
     * appId is sent as the API's user query parameter, and appPackage as package_name.
     */
    suspend fun getIntegralInfo(appId: String, appPackage: String, appSecret: String) =
        api.getIntegralInfo(appId, appPackage, appSecret)
    suspend fun addIntegral(amount: Long, userId: String, channel: String, appId: String, deviceNo: String) =
        api.addIntegral(amount, userId, channel, appId, deviceNo)
    suspend fun consumeIntegral(price: Long, appKey: String, content: String, packageName: String, channel: String) =
        api.consumeIntegral(price, appKey, content, packageName, channel)
    /**
     * payAmount is in cents and amount counts the points bought, per AGIntegralApi.
     */
    suspend fun createOrder(
        packageName: String, deviceNo: String, userId: String, payAmount: Long, payType: String, products: String,
        amount: Long, describe: String,
    ) = api.createOrder(packageName, deviceNo, userId, payAmount, payType, products, amount, describe)
    /**
     * page is passed as given, with no start index fixed here.
     */
    suspend fun getIntegralDetail(packageName: String, channel: String, page: Int) =
        api.getIntegralDetail(packageName, channel, page)
}
