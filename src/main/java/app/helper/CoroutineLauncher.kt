/*
 * Both methods pass their work to RequestExecutor.launchRequest. launch passes no error handler,
 * and launchWithError passes onError.
 */
package app.helper

import com.norbelia.total.bean.NetResponse
import com.norbelia.total.utils.RequestExecutor

/** Another name of [RequestExecutor]: code 20000 reaches onNext. */
object CoroutineLauncher {
    fun <R : NetResponse> launch(work: suspend () -> R, onNext: (R) -> Unit) =
        RequestExecutor.launchRequest(work, onNext)

    fun <R : NetResponse> launchWithError(work: suspend () -> R, onNext: (R) -> Unit, onError: (Throwable) -> Unit) =
        RequestExecutor.launchRequest(work, onNext, onError)
}
