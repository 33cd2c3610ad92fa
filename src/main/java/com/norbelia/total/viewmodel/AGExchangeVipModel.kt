/*
 * Loads the user's points total, VIP state and app info over the network and exposes each as
 * Compose state for the UI. Each load method starts one request through launchNetRequest and
 * writes its own state only on success. exchangeIntegral spends points on a VIP type, showing the
 * activity's loading indicator while the request runs, then refreshes all three states through
 * loadAll.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.helper.AppInfoHelper
import app.helper.VipCache
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGRepository
import com.norbelia.total.repository.AGVipRepository

/**
 * integralFraction starts at 0, while vipState and appInfo stay null until their first successful
 * load; appInfo is typed Any? and holds whatever data fetchAppInfo returns.
 */
class AGExchangeVipModel(
    val mAGIntegralRepository: AGIntegralRepository,
    val mVipRepository: AGVipRepository,
    val mRepository: AGRepository
) : BaseNetViewModel() {

    /** 积分分数 */
    val integralFraction = mutableStateOf(0L)

    /** VIP信息 */
    val vipState = mutableStateOf<VIPInfo?>(null)

    /** 应用信息 */
    val appInfo = mutableStateOf<Any?>(null)

    /**
     * 加载积分信息
     */
    fun loadIntegralFraction(context: Context) {
        val appId = AppInfoHelper.getAppId(context)
        val appSecret = AppInfoHelper.getAppSecret(context)

        // Only onSuccess writes integralFraction, replacing it with total_fraction from the
        // response; no error handler is given, so nothing here changes the state on failure and
        // the last value remains.
        launchNetRequest(
            request = {
                mAGIntegralRepository.getIntegralInfo(
                    appId = appId,
                    appPackage = context.packageName,
                    appSecret = appSecret
                )
            },
            onSuccess = {
                integralFraction.value = it.data.total_fraction
            }
        )
    }

    /**
     * 加载应用信息
     */
    fun loadAppInfo(context: Context) {
        val pkg = context.packageName

        launchNetRequest(
            request = {
                mRepository.fetchAppInfo(pk_name = pkg)
            },
            onSuccess = {
                appInfo.value = it.data
            }
        )
    }

    /**
     * 加载VIP状态
     */
    fun loadVipState(context: Context) {
        val appId = AppInfoHelper.getAppId(context)
        val pkg = context.packageName

        launchNetRequest(
            request = {
                mVipRepository.fetchVipState(appId = appId, pkg = pkg)
            },
            onSuccess = {
                vipState.value = it.data
            }
        )
    }

    /**
     * 积分兑换VIP
     */
    fun exchangeIntegral(
        activity: AGBaseActivity,
        type: Int
    ) {
        val pkg = activity.packageName
        val appSecret = AppInfoHelper.getAppSecret(activity)
        val appId = AppInfoHelper.getAppId(activity)

        // The order token is built from the activity, the same type sent to exchangeVip, and a
        // fixed label.
        val orderToken = VipCache.buildVipTips(
            activity,
            type,
            "积分兑换"
        )

        // The loading indicator goes up before the request; both onSuccess and onError hide it
        // again.
        activity.showLoading()

        // After a successful exchange, loadAll reloads the points, VIP state and app info so they
        // reflect the exchange; on error the states are left unchanged.
        launchNetRequest(
            request = {
                mVipRepository.exchangeVip(
                    appPackage = pkg,
                    appSecret = appSecret,
                    appId = appId,
                    orderToken = orderToken,
                    type = type
                )
            },
            onSuccess = {
                activity.hideLoading()
                loadAll(activity)
            },
            onError = { _, _ ->
                activity.hideLoading()
            }
        )
    }

    /**
     * 一次性加载所有数据
     */
    fun loadAll(context: Context) {
        // Three separate requests are started, and each success writes a different state, so the
        // order in which they finish does not matter.
        loadIntegralFraction(context)
        loadVipState(context)
        loadAppInfo(context)
    }
}
