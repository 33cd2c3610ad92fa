/*
 * Collects thin injectable repositories, one per Retrofit API, each holding its api and forwarding
 * calls to it. Most methods pass their arguments through unchanged, but a few adapt them:
 * AGBottomRepository sends channel as the endpoint field, AGMarketRepository packs its arguments
 * into a map, and AGReceiptRepository turns a Boolean into 1 or 0. Responses and thrown failures
 * reach the caller untouched.
 */
package com.norbelia.total.repository

import com.norbelia.total.interfacee.net.AGApi
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AGContactApi
import com.norbelia.total.interfacee.net.AGCurrencyApi
import com.norbelia.total.interfacee.net.AGExpressApi
import com.norbelia.total.interfacee.net.AGFeedBackApi
import com.norbelia.total.interfacee.net.AGFileApi
import com.norbelia.total.interfacee.net.AGReceiptApi
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.interfacee.net.AGWechatApi
import com.norbelia.total.interfacee.net.AGWithdrawApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.interfacee.net.MarketApi
import javax.inject.Inject

/** Admin params and app info of a package. */
class AGRepository @Inject constructor(val api: AGApi) {
    /**
     * fetchAppInfo and getAdminParams hit the same endpoint with the same package_name query;
     * netWorkParams sends no package and relies on the request headers.
     */
    suspend fun fetchAppInfo(pk_name: String) = api.fetchAppInfo(pk_name)
    suspend fun getAdminParams(packageName: String) = api.getAdminParams(packageName)
    suspend fun netWorkParams() = api.netWorkParams()
}

/**
 * getSms sends deviceUniqueId as the device_id field and channel as endpoint, e.g. "login" or
 * "withdraw".
 */
class AGBottomRepository @Inject constructor(val api: AGBottomApi) {
    /** The SMS code for channel (what the code is for). */
    suspend fun getSms(phone: String, packageName: String, deviceUniqueId: String, areaCode: String, channel: String) =
        api.getSms(phone, packageName, deviceUniqueId, areaCode, channel)

    suspend fun loginBySms(phone: String, areaCode: String, code: String) = api.loginBySms(phone, areaCode, code)
}

class AGContactRepository @Inject constructor(val api: AGContactApi) {
    suspend fun getContact(packageName: String) = api.getContact(packageName)
}

class AGCurrencyRepository @Inject constructor(val api: AGCurrencyApi) {
    suspend fun getCurrencies() = api.getCurrencies()
}

/**
 * com and num go through unchanged as the query parameters.
 */
class AGExpressRepository @Inject constructor(val api: AGExpressApi) {
    suspend fun fetchLogistics(com: String, num: String) = api.fetchLogistics(com, num)
}

/**
 * Attachments follow an order: fetchToken for the bucket, upload the files with that token, then
 * submitFeedback listing each file's key. deleteFile removes a key that won't be sent.
 */
class AGFeedBackRepository @Inject constructor(val api: AGFeedBackApi) {
    suspend fun submitFeedback(body: Map<String, Any>) = api.submitFeedback(body)
    suspend fun fetchToken(bucket: String) = api.fetchToken(bucket)
    suspend fun getFeedbackList(page: Int) = api.getFeedbackList(page)
    suspend fun deleteFeedback(id: Long) = api.deleteFeedback(id)
    suspend fun deleteFile(bucket: String, key: String) = api.deleteFile(bucket, key)
}

/**
 * The API tags this call with a Domain-Name header; remotePath is the path that was used at
 * upload.
 */
class AGFileRepository @Inject constructor(val api: AGFileApi) {
    suspend fun deleteFile(remotePath: String) = api.deleteFile(remotePath)
}

/**
 * Packs the arguments into a HashMap<String, Any>, with name as a String and page and size as
 * Ints, the shape getDevelopOtherApps takes.
 */
class AGMarketRepository @Inject constructor(val api: MarketApi) {
    /** One page of the developer's apps whose name holds name. */
    suspend fun getAppList(name: String, page: Int, size: Int) =
        api.getDevelopOtherApps(hashMapOf("name" to name, "page" to page, "size" to size))
}

/**
 * The receipt calls forward to AGReceiptApi; only addReceipt changes a value on the way.
 */
class AGReceiptRepository @Inject constructor(val api: AGReceiptApi) {
    suspend fun getReceiptList() = api.getReceiptList()
    suspend fun getDefaultReceipt(appKey: String) = api.getDefaultReceipt(appKey)
    /**
     * isDefault true posts 1, and false posts 0.
     */
    suspend fun addReceipt(name: String, phone: String, area: String, address: String, isDefault: Boolean) =
        api.addReceipt(name, phone, area, address, if (isDefault) 1 else 0)
    suspend fun deleteReceipt(id: Long) = api.deleteReceipt(id)
    /**
     * token is forwarded as given, alongside the new address for orderId.
     */
    suspend fun updateOrderReceipt(orderId: Long, name: String, phone: String, area: String, address: String, token: String) =
        api.updateOrderReceipt(orderId, name, phone, area, address, token)
}

class AGUserRepository @Inject constructor(val api: AGUserApi) {
    suspend fun userInfo() = api.userInfo()
    suspend fun updateUserInfo(nickname: String, avatar: String) = api.updateUserInfo(nickname, avatar)
    suspend fun loginByEmail(email: String, password: String) = api.loginByEmail(email, password)
    suspend fun sendEmailCode(email: String, type: String) = api.sendEmailCode(email, type)
    suspend fun registerByEmail(email: String, password: String, code: String) = api.registerByEmail(email, password, code)
    suspend fun forgetPasswordByEmail(email: String, password: String, code: String) =
        api.forgetPasswordByEmail(email, password, code)
    suspend fun bindEmail(email: String, code: String) = api.bindEmail(email, code)
    /**
     * logout posts phone, channel and package name with an Int area code, unlike the String area
     * code of getSms.
     */
    suspend fun logout(phone: String, channel: String, packageName: String, areaCode: Int) =
        api.logout(phone, channel, packageName, areaCode)
}

class AGWechatRepository @Inject constructor(val api: AGWechatApi) {
    suspend fun bind(loginType: String, imageUrl: String, nickName: String, openid: String, unionid: String) =
        api.bind(loginType, imageUrl, nickName, openid, unionid)

    /**
     * All seven fields are forwarded in order; none is defaulted here, so callers must pass each
     * one.
     */
    suspend fun loginOrGetInfo(
        loginType: String, weChatCode: String, qqOpenId: String, qqAccessToken: String, qqAppId: String,
        phoneToken: String, uniqueId: String,
    ) = api.loginOrGetInfo(loginType, weChatCode, qqOpenId, qqAccessToken, qqAppId, phoneToken, uniqueId)
}

class AGWithdrawRepository @Inject constructor(val api: AGWithdrawApi) {
    suspend fun check() = api.check()
    suspend fun method() = api.method()
    /**
     * The code comes from getSms with channel "withdraw", per AGWithdrawApi.
     */
    suspend fun bindPhone(phone: String, code: String) = api.bindPhone(phone, code)
    suspend fun bindAccount(account: String, name: String, methodId: Long, phoneId: Long) =
        api.bindAccount(account, name, methodId, phoneId)
    /**
     * fraction is posted unchanged as a Long.
     */
    suspend fun apply(fraction: Long) = api.apply(fraction)
    suspend fun history() = api.history()
}

/**
 * Each call takes its form fields as a prebuilt map, so getting the keys right is up to the
 * caller; checkPhoneExist and deleteAccount are the exceptions.
 */
class AccountAndSafeRepository @Inject constructor(val api: AccountAndSafeApi) {
    suspend fun setPwd(map: Map<String, String>) = api.setPwd(map)
    suspend fun changePassword(map: Map<String, String>) = api.changePassword(map)
    suspend fun modifyPhone(map: Map<String, String>) = api.modifyPhone(map)
    suspend fun modifyEmail(map: Map<String, String>) = api.modifyEmail(map)
    suspend fun forgetPassword(map: Map<String, String>) = api.forgetPassword(map)
    suspend fun checkPhoneExist(phone: String) = api.checkPhoneExist(phone)
    suspend fun deleteAccount() = api.deleteAccount()
}
