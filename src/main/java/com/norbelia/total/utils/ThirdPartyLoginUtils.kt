package com.norbelia.total.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norbelia.total.bean.ThirdParty
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.bean.V2LoginData
import com.norbelia.total.interfacee.net.AGWechatApi
import com.norbelia.total.net.module.AGNetModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastHelper as ToastUtils

/**
 * A WeChat or QQ account the server does not know yet: it is bound on the server (to the signed-in
 * account, or to a new one), the answered token is saved and the login handed to [bindPhone]'s
 * callback.
 */
object ThirdPartyLoginUtils {
    private const val TAG = "ThirdPartyLoginUtils"

    fun bindPhone(activity: Activity, thirdParty: ThirdParty, onBound: (V2LoginData) -> Unit) {
        // An activity that is not a LifecycleOwner falls back to MainScope, which nothing here
        // cancels, so the call outlives that activity.
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
        scope.launch {
            val answer = runCatching {
                withContext(Dispatchers.IO) {
                    AGNetModule.provideDefaultApiService<AGWechatApi>().bind(
                        thirdParty.loginType, thirdParty.imageUrl, thirdParty.nickName,
                        thirdParty.openid, thirdParty.unionid
                    )
                }
            }.getOrElse {
                LogUtils.e(TAG, "bind failed: $it")
                ToastUtils.show(it.message)
                return@launch
            }
            // A 20000 answer without a token counts as a failure: the server's message is shown
            // and onBound is not called.
            if (answer.code != 20000 || answer.data.token == null) {
                ToastUtils.show(answer.message)
                return@launch
            }
            TokenManager.setToken(answer.data.token)
            // loginType is set from the request, overwriting whatever the answer held.
            answer.data.login.loginType = thirdParty.loginType
            onBound(answer.data)
        }
    }
}
