package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.UMVerifyHelper as UVerify

/**
 * The app's wrapper over Umeng U-Verify (one-key login): checks that the terminal supports it,
 * shows the authorization page and answers the phone token. It follows its owner's lifecycle and
 * closes the page when the owner is destroyed.
 */
class UMVerifyHelper private constructor(
    context: Context,
    private val onNotSupported: () -> Unit,
) : DefaultLifecycleObserver {

    /** What the SDK answered: its code, message and (on success) the token. */
    data class TokenDto(val code: String, val message: String, val token: String)

    class Builder(private val context: Context) {
        private var notSupported: () -> Unit = {}

        fun onNotSupported(action: () -> Unit) = apply { notSupported = action }

        fun build(): UMVerifyHelper = UMVerifyHelper(context, notSupported)
    }

    companion object {
        /**
         * Timeout of getLoginToken, in milliseconds.
         */
        private const val TIMEOUT_MS = 5000

        /** Whether the U-Verify SDK is in the app. */
        @JvmStatic
        fun isEnvAvailable(): Boolean =
            runCatching { Class.forName("com.umeng.umverify.UMVerifyHelper") }.isSuccess

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }

    private var listener: UMTokenResultListener? = null
    /**
     * The SDK keeps this one listener, which forwards to [listener]. Each phase can swap its
     * handling without registering again, and null drops late answers.
     */
    private val sdk: UVerify = UVerify.getInstance(context.applicationContext, object : UMTokenResultListener {
        override fun onTokenSuccess(ret: String) { listener?.onTokenSuccess(ret) }
        override fun onTokenFailed(ret: String) { listener?.onTokenFailed(ret) }
    })

    init {
        // During the environment check, a failure means the terminal cannot use one-key login.
        // Success is ignored.
        listener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) = Unit
            override fun onTokenFailed(ret: String) = onNotSupported()
        }
        sdk.checkEnvAvailable(UVerify.SERVICE_TYPE_LOGIN)
    }

    /** Shows the authorization page; the token goes to [callback], a refusal to [error]. */
    fun loginWithAuthPage(
        activity: Activity,
        callback: (TokenDto) -> Unit,
        error: (TokenDto) -> Unit,
        cancel: () -> Unit,
    ) {
        // Replacing the listener ends the check phase: a check failure that arrives after this
        // goes to [error], not to onNotSupported.
        listener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val dto = dto(ret)
                // Only CODE_SUCCESS closes the page and answers. Other codes arriving here are
                // ignored.
                if (dto.code == UVerify.CODE_SUCCESS) {
                    sdk.quitLoginPage()
                    callback(dto)
                }
            }

            override fun onTokenFailed(ret: String) {
                val dto = dto(ret)
                sdk.quitLoginPage()
                if (dto.code == UVerify.CODE_USER_CANCEL) cancel() else error(dto)
            }
        }
        sdk.getLoginToken(activity, TIMEOUT_MS)
    }

    private fun dto(ret: String): TokenDto {
        val parsed = UMTokenRet.fromJson(ret)
        return TokenDto(parsed.code, parsed.msg, parsed.token)
    }

    /**
     * Clearing the listener drops answers that arrive after destroy. This only runs once the
     * helper is added as the owner's lifecycle observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        sdk.quitLoginPage()
        listener = null
    }
}
