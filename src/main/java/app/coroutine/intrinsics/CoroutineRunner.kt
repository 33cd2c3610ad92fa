/*
 * Runs a coroutine body at once on the calling thread, with no dispatch, and turns a scoped body's
 * returned value or thrown exception into the scope's completion state. startUndispatched passes
 * the outcome to a completion continuation. runScoped and runScopedCatching return the outcome to
 * their caller, or COROUTINE_SUSPENDED while the body or the scope's children are still running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineRunner {

    fun startUndispatched(
        block: (Any?, Continuation<Any?>) -> Any?,
        receiver: Any?,
        completion: Continuation<Any?>,
    ) {
        // The continuation that probeCoroutineCreated returns is the one handed to the block and
        // later resumed.
        val undispatchedCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            val value = updateThreadContext(context, null)
            // The finally block restores the thread context even when the block throws, so the
            // completion's context elements do not stay installed on this thread. A throw is
            // passed on through resumeWithException. A suspension leaves the resume to whoever
            // continues the coroutine later.
            try {
                block(receiver, undispatchedCompletion)
            } finally {
                restoreThreadContext(context, value)
            }
        } catch (e: Throwable) {
            undispatchedCompletion.resumeWithException(e)
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            undispatchedCompletion.resume(result)
        }
    }

    fun runScoped(
        scope: ScopeCoroutine<Any?>,
        receiver: Any?,
        block: (Any?, ScopeCoroutine<Any?>) -> Any?,
    ): Any? {
        val result = try {
            block(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = scope.makeCompletingOnce(result)
        // COMPLETING_WAITING_CHILDREN means children are still active, so the caller is told to
        // suspend and the scope delivers the final result later.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        } else if (state is CompletedExceptionally) {
            throw state.cause
        } else {
            return state.unboxState()
        }
    }

    fun runScopedCatching(
        scope: ScopeCoroutine<Any?>,
        receiver: Any?,
        block: (Any?, ScopeCoroutine<Any?>) -> Any?,
    ): Any? {
        val scopedResult = try {
            block(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }

        if (scopedResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        val state = scope.makeCompletingOnce(scopedResult)

        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        } else if (state is CompletedExceptionally) {
            val cause = state.cause
            // a timeout of this very scope is not rethrown; the block's own result is used instead
            val isOwnTimeout = cause is TimeoutCancellationException && cause.coroutine === scope
            if (isOwnTimeout) {
                // For example, if the block returned 5 and the scope then failed with its own
                // TimeoutCancellationException, 5 is returned. If the block itself threw, its
                // exception is thrown in place of the timeout.
                return if (scopedResult is CompletedExceptionally) {
                    throw scopedResult.cause
                } else {
                    scopedResult
                }
            } else {
                throw cause
            }
        } else {
            return state.unboxState()
        }
    }

}
