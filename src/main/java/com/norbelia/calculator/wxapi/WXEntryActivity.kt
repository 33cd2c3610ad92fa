/*
 * Receives the WeChat SDK's callbacks: each launching intent goes to the SDK, which then calls
 * onReq or onResp on this activity. Only a successful auth response with a non-empty code reaches
 * the third-party view model; every other path finishes the screen at once. In the callback given
 * to loginOrGetInfo, the user profile is fetched on the IO dispatcher, stored and posted, and the
 * screen finishes whether or not that fetch worked.
 */
package com.norbelia.calculator.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.interfacee.net.AGWechatApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGWechatRepository
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.viewmodel.AGThirdPartyViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import screens.LoginKeys

/**
 * WeChat's answer to a sign-in request. The code goes to the server (AGThirdPartyViewModel
 * .loginOrGetInfo, which closes this screen for an account still to be bound and posts it); a
 * signed-in user is read and posted on the event bus, where the login screen returns it.
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    /**
     * Built with its own factory rather than through the injection graph, over a repository on the
     * default AGWechatApi service.
     */
    private val thirdPartyViewModel: AGThirdPartyViewModel by viewModels {
        viewModelFactory { initializer { AGThirdPartyViewModel(AGWechatRepository(AGNetModule.provideDefaultApiService<AGWechatApi>())) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val api = WXAPIFactory.createWXAPI(this, LoginKeys.WECHAT_APP_ID, true)
        // handleIntent returns false for an intent the SDK cannot read, and nothing else would
        // close the screen then.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        val code = (resp as? SendAuth.Resp)?.code
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || code.isNullOrEmpty()) {
            finish()
            return
        }
        thirdPartyViewModel.loginOrGetInfo(this, "wechat", weChatCode = code) { postUser() }
    }

    private fun postUser() {
        lifecycleScope.launch {
            val answer = runCatching {
                withContext(Dispatchers.IO) { AGNetModule.provideDefaultApiService<AGUserApi>().userInfo() }
            }.getOrNull()
            // runCatching turns a failed call into null; only an answer with code 20000 and
            // non-null data is saved and posted.
            if (answer != null && answer.code == 20000 && answer.data != null) {
                UserInfoStore.save(answer.data)
                EventBus.getDefault().post(answer.data)
            }
            finish()
        }
    }
}
