/*
 * Runs network requests as coroutines in viewModelScope and routes each outcome to caller
 * callbacks. launchNetRequest calls launchNetResponseRequest, which wraps the success callback in
 * NetResponseHandler and turns thrown exceptions into code -9. That in turn calls
 * launchCoroutineRequest, which runs the request on the IO dispatcher and calls the callbacks on
 * Main. A response whose code is not 20000 counts as a failure, and without a caller onError each
 * failure posts its message to the message LiveData.
 */
package com.norbelia.total.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helper.LogUtils
import com.norbelia.total.bean.NetResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastHelper

open class BaseNetViewModel : ViewModel() {
    private val TAG = "BaseNetViewModel"

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    val dataMap = HashMap<String, Any>()

    /**
     * Shared no-op callbacks used as parameter defaults, so a caller can leave out any callback.
     */
    private object EmptyConsumer : ((Any?) -> Unit) {
        override fun invoke(p1: Any?) {

        }
    }

    private object EmptyNetResponseHandler : ((NetResponse) -> Unit) {
        override fun invoke(p1: NetResponse) {

        }
    }

    private object EmptyErrorHandler : ((Throwable) -> Unit) {
        override fun invoke(p1: Throwable) {

        }
    }

    private object EmptyFinally : (() -> Unit) {
        override fun invoke() {

        }
    }

    private class NetResponseHandler(
        private val successBlock: (NetResponse) -> Unit,
        private val model: BaseNetViewModel,
        private val errBlock: (Int, String) -> Unit,
    ) : ((Any?) -> Unit) {
        /**
         * The cast holds because the only place this handler is built is launchNetResponseRequest,
         * over a NetResponse request. Code 40000 with message "busy" shows a toast and then calls
         * errBlock(40000, "busy"), while any other non-20000 code only logs before errBlock.
         */
        override fun invoke(p1: Any?) {
            val it = p1 as NetResponse
            if (it.code == 20000) {//成功
                successBlock(it)
            } else {//请求成功，返回失败代码回调
                LogUtils.logInfo(model.TAG, "launchNetRequest code:${it.code}" + " message:${it.message}")
                if (it.code == 40000) {
                    val message = it.message
                    if (!message.isNullOrEmpty()) {
                        ToastHelper.showToast(message)
                    }
                }
                errBlock(it.code, it.message)
            }
        }
    }

    /**
     * Default failure handler, which subclasses may override; postValue lets it be called from any
     * thread.
     */
    protected open fun onNetRequestErr(code: Int, msg: String) {
        mutableMessage.postValue(msg)
    }

    /**
     * 以协程的方式执行请求
     */
    fun launchCoroutineRequest(
        requestBlock: suspend () -> Any,
        successBlock: (Any?) -> Unit = EmptyConsumer,
        errBlock: (Throwable) -> Unit = EmptyErrorHandler,
        finallyBlock: (() -> Unit) = EmptyFinally,
    ) {
        // Launching on Main keeps every callback on the main thread, and only requestBlock moves
        // to IO.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) { requestBlock() }
                // An exception thrown by successBlock is also caught below and reaches errBlock.
                successBlock(result)
            } catch (e: Throwable) {
                // Cancellation, as when the ViewModel is cleared, is rethrown instead of reported,
                // and finallyBlock still runs.
                if (e is CancellationException) throw e
                LogUtils.logWtf(TAG, "=====launchCoroutineRequest.err->$e")
                e.printStackTrace()
                errBlock(e)
            } finally {
                finallyBlock()
            }
        }
    }

    /**
     * 默认返回 [NetResponse] 的请求返回方式，{@see successBlock}里的it则为 [NetResponse]类型
     */
    private fun launchNetResponseRequest(
        requestBlock: suspend () -> NetResponse,
        successBlock: (NetResponse) -> Unit = EmptyNetResponseHandler,
        errBlock: (Int, String) -> Unit = { code, msg ->
            onNetRequestErr(code, msg)
        },

        ) {
        // A thrown exception becomes code -9, and a null message is passed on as an empty string.
        launchCoroutineRequest(
            requestBlock,
            successBlock = NetResponseHandler(successBlock, this, errBlock),
            errBlock = { throwable ->
                throwable.printStackTrace()
                LogUtils.logInfo(TAG, "launchNetRequest throwable message:${throwable.message}")
                errBlock(-9, throwable.message.orEmpty())
            }
        )
    }

    /**
     * The request whose it.data callers read typed: [T] is what the request returns. Without
     * onError a failure goes to [onNetRequestErr].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : NetResponse> launchNetRequest(
        request: suspend () -> T,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Int, String) -> Unit)? = null,
    ) {
        // A null onSuccess drops successes, and the cast to T is unchecked because T is erased at
        // runtime.
        launchNetResponseRequest(
            request,
            { onSuccess?.invoke(it as T) },
            onError ?: { code, msg -> onNetRequestErr(code, msg) },
        )
    }

}
