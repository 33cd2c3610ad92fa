/*
 * Routes every level to app.helper.LogUtils. log, info, i and d all go to logInfo, so debug output
 * cannot be told apart from info.
 */
package com.norbelia.total.utils

import app.helper.LogUtils as AppLog

/** Another name of [app.helper.LogUtils]. */
object LogUtils {
    @JvmStatic fun log(tag: String, msg: String) = AppLog.logInfo(tag, msg)
    @JvmStatic fun info(tag: String, msg: String) = AppLog.logInfo(tag, msg)
    @JvmStatic fun i(tag: String, msg: String) = AppLog.logInfo(tag, msg)
    @JvmStatic fun d(tag: String, msg: String) = AppLog.logInfo(tag, msg)
    /**
     * A throwable is appended to the message as its toString, so no stack trace is logged.
     */
    @JvmStatic fun e(tag: String, msg: String, t: Throwable? = null) =
        AppLog.logWtf(tag, if (t == null) msg else "$msg: $t")
    @JvmStatic fun error(msg: String) = AppLog.logError(msg)
    @JvmStatic fun error(tag: String, msg: String) = AppLog.logWtf(tag, msg)
}
