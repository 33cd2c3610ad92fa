/*
 * Starts network requests and saves their results into local stores. initAll calls, in turn, the
 * admin parameter fetch, the user info refresh, the one-time integral merge and the package
 * mapping fetch. Each request goes through RequestExecutor.launchRequest, which takes a request
 * lambda and a success callback. Several steps return early unless the user is logged in and user
 * info is already stored. logV2 instead posts a map on GlobalScope's IO dispatcher.
 */
package com.norbelia.total.net

import account.LoginState
import app.helper.IntegralStorage
import android.content.Context
import com.norbelia.total.net.api.BaseApi
import com.norbelia.total.utils.PackageMappingStore
import com.norbelia.total.utils.RequestExecutor
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.utils.AdminParamsStore
import com.tencent.mmkv.MMKV
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object JustOneNet {

    private const val TAG = "JustOneNet"

    fun initAll() {
        initNetWorkParams()

        initUserInfo()

        mergeIntegralInfo()
        initPackageMapping()
    }

    fun initPackageMapping() {
        // The mapping is fetched only while the stored one is empty, so a cached non-empty mapping
        // is never refreshed here.
        if (PackageMappingStore.getMapping().isNotEmpty()) return
        val agApi = BaseApi.getAGApi()
        RequestExecutor.launchRequest({ agApi.appPackageMapping() }, {
            PackageMappingStore.saveMapping(it.data)
        })
    }

    fun mergeIntegralInfo() {
        if (!LoginState.isLoggedIn()) {
            return
        }
        if (!UserInfoStore.hasUserInfo()) {
            return
        }

        val agIntegralApi = BaseApi.getAGIntegralApi()
        // The merge runs only once; success is remembered in MMKV
        if (!MMKV.defaultMMKV().decodeBool("v2MergeIntegral2", false)) {
            // The flag is set only in the success callback, so a failed merge is tried again on
            // the next call.
            RequestExecutor.launchRequest({ agIntegralApi.merge2V2() }, {
                MMKV.defaultMMKV().encode("v2MergeIntegral2", true)
            })
        }
    }

    fun initUserInfo(onSuccess: () -> Unit = {}) {
        if (!LoginState.isLoggedIn()) {
            return
        }
        val v2UserApi = BaseApi.getV2UserApi()
        // Refreshes user info only when some is already stored; this method never fetches the
        // first copy.
        if (!UserInfoStore.hasUserInfo()) {
            return
        }
        // onSuccess runs after the new data is saved, and never when an early return is taken.
        RequestExecutor.launchRequest({ v2UserApi.userInfo() }, {
            UserInfoStore.save(it.data)
            onSuccess()
        })
    }

    fun initNetWorkParams() {
        val agApi = BaseApi.getAGApi()
        RequestExecutor.launchRequest({ agApi.netWorkParams() }, {
            LogUtils.i(TAG, " initNetWorkParams success ${it.data}")
            AdminParamsStore.save(it.data)
        })
    }


    fun initIntegralInfo(context: Context) {
        if (!LoginState.isLoggedIn()) {
            return
        }
        val agIntegralApi = BaseApi.getAGIntegralApi()
        RequestExecutor.launchRequest({ agIntegralApi.integralRank() }, {
            // Only total_fraction from the rank response is kept.
            IntegralStorage.saveIntegral(it.data.total_fraction)
        })
    }


    fun logV2(hm: HashMap<String, Any>) {
        val logApi = BaseApi.getLogApi()
        // Exceptions are caught and only logged, so a failed send is neither retried nor reported
        // to the caller.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                logApi.log(hm)
                LogUtils.d(TAG, "Crash log sent successfully")
            } catch (ex: Exception) {
                LogUtils.e(TAG, "Error sending crash log", ex)
            }
        }
    }
}
