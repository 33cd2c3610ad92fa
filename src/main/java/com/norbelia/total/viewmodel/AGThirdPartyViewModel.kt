/*
 * Drives phone one-key login and third-party login for a screen. initOneKeyLogin checks the
 * environment and builds a UMVerifyHelper bound to the caller's lifecycle; showOneKeyLogin then
 * opens its auth page and passes the returned token to the caller. loginOrGetInfo sends
 * credentials and the device id through the repository, saves any returned token and posts any
 * third-party info on the EventBus. bind sends profile data and stamps the login type onto the
 * result. initOneKeyLogin must run before showOneKeyLogin, or the latter only shows a toast.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import com.norbelia.total.activity.base.BaseActivity
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.bean.V2LoginData
import com.norbelia.total.repository.AGWechatRepository
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.UMVerifyHelper
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import resources.R
import toast.ToastHelper as ToastUtils

class AGThirdPartyViewModel @Inject constructor(
    val mRepository: AGWechatRepository
) : BaseNetViewModel() {

    private val TAG = "AGThirdPartyViewModel"

    /**
     * Stays null until initOneKeyLogin gets past the environment check, and is null again after
     * onCleared; showOneKeyLogin uses this null to detect the uninitialised case.
     */
    private var umVerifyUtils: UMVerifyHelper? = null

    // 是否支持一键登录
    var isSupportOneKeyLogin: MutableState<Boolean> = mutableStateOf(false)

    /**
     * 初始化友盟一键登录
     */
    fun initOneKeyLogin(context: Context, lifecycleOwner: LifecycleOwner) {
        // Returning here leaves umVerifyUtils null, so a later showOneKeyLogin falls through to
        // the toast.
        if (!UMVerifyHelper.isEnvAvailable()) {
            LogUtils.d(TAG, "友盟U-Verify 一键登录尚未配置,请去 https://ai.login.umeng.com/apps/list 进行配置")
            isSupportOneKeyLogin.value = false
            return
        }

        umVerifyUtils = UMVerifyHelper.newBuilder(context)
            .onNotSupported {
                isSupportOneKeyLogin.value = false
            }
            .build()

        // The !! holds because the field was assigned just above; observing ties the helper to the
        // caller's lifecycle.
        lifecycleOwner.lifecycle.addObserver(umVerifyUtils!!)
    }

    /**
     * 调起【通用一键登录】手机验证授权页
     */
    fun showOneKeyLogin(
        activity: BaseActivity,
        onLoginSuccess: (String) -> Unit
    ) {
        // The elvis branch runs only when umVerifyUtils is null; error shows a localized toast,
        // while cancel only logs.
        umVerifyUtils?.loginWithAuthPage(
            activity = activity,
            callback = { dto ->
                onLoginSuccess(dto.token)
            },
            error = { dto ->
                LogUtils.e(TAG, "一键登录失败: [${dto.message}]")
                ToastUtils.show(activity.getString(R.string.one_key_login_failed))
            },
            cancel = {
                LogUtils.d(TAG, "用户取消一键登录")
            }
        ) ?: ToastUtils.show("一键登录组件未初始化")
    }

    /**
     * 统一绑定与登录接口
     */
    fun bind(
        loginType: String,
        imageUrl: String,
        nickName: String,
        openid: String,
        unionid: String,
        onBindSuccess: (V2LoginData) -> Unit
    ) {
        // The server's login type is overwritten with the caller's, so onBindSuccess sees the
        // requested type.
        launchNetRequest(
            request = { mRepository.bind(loginType, imageUrl, nickName, openid, unionid) },
            onSuccess = { success ->
                success.data.login.loginType = loginType
                onBindSuccess(success.data)
            },
        )
    }

    /**
     * 登录或注册校验接口 (包含一键登录、微信、QQ)
     */
    fun loginOrGetInfo(
        activity: BaseActivity,
        loginType: String,
        weChatCode: String = "",
        qqOpenId: String = "",
        qqAccessToken: String = "",
        qqAppId: String = "",
        phoneToken: String = "",
        onLoginSuccess: (String) -> Unit
    ) {
        // Both onSuccess and onError dismiss this loading indicator.
        activity.showLoading()

        // Unused credential fields are sent as their empty-string defaults, along with the
        // device's unique id.
        launchNetRequest(
            request = {
                mRepository.loginOrGetInfo(
                    loginType,
                    weChatCode,
                    qqOpenId,
                    qqAccessToken,
                    qqAppId,
                    phoneToken,
                    DeviceUtils.getUniqueId()
                )
            },
            onSuccess = { success ->
                activity.dismissLoading()
                val bindAndLoginBean = success.data
                LogUtils.e(TAG, "data:$bindAndLoginBean")

                // 如果直接返回了 Token，保存并回调成功
                if (bindAndLoginBean.token != null) {
                    // The token is saved before the callback, so the callback can read it from
                    // TokenManager. Both the token block and the thirdParty block may run for one
                    // response.
                    TokenManager.setToken(bindAndLoginBean.token)
                    onLoginSuccess(bindAndLoginBean.token)
                }

                // 如果返回了第三方信息，发送 EventBus 供其他地方监听
                if (bindAndLoginBean.thirdParty != null) {
                    EventBus.getDefault().post(bindAndLoginBean.thirdParty)
                    // Only a "wechat" result closes the activity; other types just post the event.
                    if (bindAndLoginBean.thirdParty.loginType == "wechat") {
                        activity.finish()
                    }
                }
            },
            onError = { _, msg ->
                activity.dismissLoading()
                ToastUtils.show(msg)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the reference lets the helper be collected with the view model.
        umVerifyUtils = null
    }
}
