/*
 * Checks each response's business code after the server replies: some codes clear the session and
 * open login, 70003 goes to NetErrorHandler, and the body is rebuilt so the caller still gets it.
 */
package com.norbelia.total.net.di

import android.content.Intent
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.UserInfoStore
import com.google.gson.Gson
import ka.AppContextHolder
import ka.NetMessage
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import xh.NetErrorHandler

class TokenInterceptor : Interceptor {

    private fun parseResponseBody(responseBody: String?): NetResponse? {
        return try {
            responseBody?.let {
                Gson().fromJson(it, NetResponse::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun redirectToBlack() {
        val application =AppContextHolder.application
        val context = application.applicationContext
        val intent = Intent(context, AGLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    private fun redirectToLogin() {
        val application =AppContextHolder.application
        val context = application.applicationContext
        val intent = Intent(context, AGLoginActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK drops
        // the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.proceed(chain.request())
        val originalBody = original.body
        // string() reads the whole body and closes it, so it cannot be read again; hence the new
        // body built below.
        val bodyString = originalBody?.string()
        val result = parseResponseBody(bodyString)
        // These codes end the session: the stored user info is cleared and the login screen opens.
        if (arrayOf(
                70001,
                70002,
                70004,
                70005,
                70006,
            ).contains(result?.code)
        ) {
            LogUtils.error("网络===$bodyString |\n 重新登录")
            UserInfoStore.clear()
            TokenManager.setToken(null)
            redirectToLogin()
        }
        // A null result or code makes contains false; the lists don't overlap, so at most one
        // branch fires.
        if (arrayOf(
                70003
            ).contains(result?.code)
        ) {
            LogUtils.error("网络===$bodyString")
            NetErrorHandler.handle(error = NetMessage.DEFAULT)
        }
        // A null body becomes an empty body with no content type.
        val newBody = bodyString.orEmpty().toResponseBody(originalBody?.contentType())
        return original.newBuilder()
            .body(newBody)
            .build()
    }
}
