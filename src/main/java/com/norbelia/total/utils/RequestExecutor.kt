package com.norbelia.total.utils

import android.util.Log
import com.norbelia.total.bean.NetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A server answer whose code is not 20000. */
class NetCodeException(val code: Int, message: String) : Exception(message)

/**
 * Requests outside a view model: the request runs on IO, the callbacks on the main thread. Only
 * code 20000 reaches onSuccess; other codes and failures reach onError.
 */
object RequestExecutor {
    private const val TAG = "RequestExecutor"

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <R : NetResponse> launchRequest(
        request: suspend () -> R,
        onSuccess: (R) -> Unit,
        onError: (Throwable) -> Unit = { Log.w(TAG, "request failed: $it") },
    ) {
        // GlobalScope is not cancelled when the screen goes away, so the callbacks can run after
        // the screen is gone.
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { request() }
            } catch (e: Throwable) {
                // Catching Throwable also takes cancellation and errors. Each reaches onError, and
                // onSuccess is then skipped.
                onError(e)
                return@launch
            }
            if (result.code == 20000) onSuccess(result) else onError(NetCodeException(result.code, result.message))
        }
    }
}
