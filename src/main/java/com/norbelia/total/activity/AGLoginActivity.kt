/*
 * Shows a full-screen login screen and, once a user is known, returns that user to the caller with
 * RESULT_OK and closes. onCreate installs the Compose screen and adds the single userLiveData
 * observer; onStart and the screen's back action ask userViewModel for the user, and each emitted
 * non-null user flows through initData to returnUserInfo. EventBus subscriber methods on the main
 * thread handle a logged-in user (merged through integralViewModel first), a sign-out (refresh)
 * and a third-party login that still needs a phone. Activity results are passed on to the QQ SDK.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.SignOut
import com.norbelia.total.bean.ThirdParty
import com.norbelia.total.bean.V2LoginData
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.ThirdPartyLoginUtils
import com.norbelia.total.viewmodel.AGIntegralViewModel
import com.norbelia.total.viewmodel.AGThirdPartyViewModel
import com.norbelia.total.viewmodel.AGUserViewModel
import com.tencent.tauth.Tencent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import screens.LoginScreen

class AGLoginActivity : BaseLoginActivity() {

    companion object {

        /**
         * A null user is only logged, so the activity stays open until a non-null user is emitted.
         */
        private fun initData(
            activity: AGLoginActivity,
            agUserInfo: AGV2UserInfo?,
        ) {
            LogUtils.log(activity.TAG, "AGLoginActivity initData $agUserInfo")
            if (agUserInfo != null) {
                activity.returnUserInfo(agUserInfo)
            }
        }

    }

    val userViewModel: AGUserViewModel by viewModels()
    val integralViewModel: AGIntegralViewModel by viewModels()
    val thirdPartyViewModel: AGThirdPartyViewModel by viewModels()
    private val TAG = "AGLoginActivity"


    override fun getActionBarAndStatusBar(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }

    /**
     * Called from onCreate: the one observer of userLiveData. onStart asks for the user.
     */
    private fun loadUserInfo() {
        // 获取用户信息
        userViewModel.userLiveData.observe(
            this
        ) { agUserInfo ->
            initData(
                this,
                agUserInfo
            )
        }
    }


    /**
     * Delivers the user to the launching activity under the "user_info" extra, then finishes.
     */
    fun returnUserInfo(it: AGV2UserInfo) {
        val intent = Intent()
        intent.putExtra(
            "user_info",
            it
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginAndFinish(event: AGV2UserInfo) {
        // The user is returned only from the merge2V2 callback, so the activity stays open until
        // that call completes.
        integralViewModel.merge2V2 {
            returnUserInfoCallback(
                this,
                event
            )
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log(
            TAG,
            "onActivityResult requestCode:$requestCode resultCode:$resultCode data:$data"
        )
        // Hand the result over to the QQ SDK
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }


    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoginScreen(
                viewModel = thirdPartyViewModel,
                context = this,
                onBack = {
                    userViewModel.getUserInfo()
                }
            )
        }

        // Added here rather than in onStart, so the observer is attached once per activity
        // instance, not each time it returns to the foreground.
        loadUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOut(event: SignOut) {
        // Refreshes instead of finishing; the caller gets a result only if userLiveData then emits
        // a non-null user.
        userViewModel.refreshUserInfo()
    }

    override fun onStart() {
        super.onStart()
        userViewModel.getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatNeedBindPhone(event: ThirdParty) {
        LogUtils.log(TAG, "onWechatNeedBindPhone $event")
        // After a completed phone binding the activity finishes without setting a result on this
        // path.
        ThirdPartyLoginUtils.bindPhone(
            this,
            event
        ) { v2LoginData -> finishAfterBindPhone(this, v2LoginData) }
    }

    private fun finishAfterBindPhone(
        agLoginActivity: AGLoginActivity,
        v2LoginData: V2LoginData,
    ) {
        agLoginActivity.finish()
    }

    private fun returnUserInfoCallback(
        agLoginActivity: AGLoginActivity,
        agUserInfo: AGV2UserInfo,
    ) {
        agLoginActivity.returnUserInfo(agUserInfo)

    }


}
