/*
 * error logs at wtf level and log logs at info level, both through app.helper.LogUtils.
 */
package common.library.core.utils

import app.helper.LogUtils as AppLog

/** Another name of [app.helper.LogUtils]. */
object LogUtils {
    fun error(tag: String, msg: String) = AppLog.logWtf(tag, msg)
    fun log(tag: String, msg: String) = AppLog.logInfo(tag, msg)
}
