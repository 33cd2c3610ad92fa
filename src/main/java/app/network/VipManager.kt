/*
 * Fetches VIP, admin-parameter and integral data through repository APIs and stores each result in
 * its cache or storage helper. Each call hands its request to CoroutineLauncher and gets its
 * results through callbacks. refreshIntegral and loadVipInfo return early when no network is
 * available; the other calls make no such check.
 */
package app.network

import android.content.Context
import app.bootstrap.NetworkUtils
import app.helper.AdminCache
import app.helper.AppInfoHelper
import app.helper.CoroutineLauncher
import app.helper.IntegralStorage
import app.helper.RepositoryProvider
import app.helper.VipCache

/**
 * VIP 业务管理，统一处理 VIP 状态、积分等
 */
object VipManager {

    /** Sets up VIP for a screen that opens (the exit popup): the admin params and the VIP info. */
    fun instance(context: Context): VipManager {
        // Returns the singleton itself so a caller can chain further calls.
        initVip(context)
        return this
    }

    /**
     * 初始化 VIP 配置
     */
    fun initVip(context: Context) {
        // fetchAdminParams is started even without a network, while loadVipInfo returns early in
        // that case.
        fetchAdminParams(context)
        loadVipInfo(context)
    }

    /**
     * 获取积分。
     */
    fun refreshIntegral(context: Context) {
        // Without a network no request is made and the stored integral keeps its previous value.
        if (!NetworkUtils.isNetworkAvailable()) return
        val integralApi = RepositoryProvider.integralApi()
        val token = AppInfoHelper.getToken(context)
        val appSecret = AppInfoHelper.getAppSecret(context)
        // Only total_fraction from the response data is saved to IntegralStorage.
        CoroutineLauncher.launch(
            work = { integralApi.getIntegralInfo(token, context.packageName, appSecret) },
            onNext = { integralRsp ->
                val integralInfo = integralRsp.data
                IntegralStorage.saveIntegral(integralInfo.total_fraction)
            }
        )
    }

    /**
     * 获取 adminParams。
     */
    fun fetchAdminParams(context: Context) {
        val adminApi = RepositoryProvider.adminApi()
        CoroutineLauncher.launch(
            work = { adminApi.getAdminParams(context.packageName) },
            onNext = { adminParamsRsp ->
                val adminParams = adminParamsRsp.data
                AdminCache.saveAdminParams(adminParams)
            }
        )
    }

    /**
     * 加载 VIP 信息。
     */
    fun loadVipInfo(
        context: Context,
        onSuccess: () -> Unit = {}
    ) {
        // Returning here means onSuccess never runs when offline.
        if (!NetworkUtils.isNetworkAvailable()) return
        val vipApi = RepositoryProvider.vipApi()
        val token = AppInfoHelper.getToken(context)

        // onSuccess runs only after the VIP info is saved, so it can read the updated VipCache.
        CoroutineLauncher.launch(
            work = { vipApi.getVipInfo(token, context.packageName) },
            onNext = { vipInfoRsp ->
                val vipInfo = vipInfoRsp.data
                VipCache.saveVipInfo(vipInfo)
                onSuccess()
            }
        )
    }

    /**
     * 查询是否领取过免费的一天vip。
     */
    fun queryFreeVipStatus(
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        // The caller learns only that the query failed, since the error value passed to onError is
        // dropped.
        val freeVipApi = RepositoryProvider.freeVipApi()
        // On a failure (no answer, or a code other than 20000) onError runs, so the caller can go on.
        CoroutineLauncher.launchWithError(
            work = { freeVipApi.getFreeVipStatus() },
            onNext = { resp ->
                val data = resp.data
                // 1 表示已领取
                onSuccess(data.hasClaimedFreeVip == 1)
            },
            onError = { _ -> onError() }
        )
    }

    /**
     * 领取一天VIP奖励。
     */
    fun claimOneDayVip(
        context: Context,
        onSuccess: () -> Unit
    ) {
        val vipApi = RepositoryProvider.vipApi()
        val packageName = context.packageName
        val appSecret = AppInfoHelper.getAppSecret(context)
        val token = AppInfoHelper.getToken(context)
        // The tips text is built before the request is launched, from the context and fixed
        // arguments.
        val vipTips = VipCache.buildVipTips(context, 5, "华为用户vip试用1天")

        // On failure nothing is called, so onSuccess simply never runs and the caller gets no
        // signal.
        CoroutineLauncher.launchWithError(
            work = { vipApi.claimFreeVip(packageName, appSecret, token, vipTips, 4) },
            onNext = { onSuccess() },
            onError = { _ -> }
        )
    }

}
