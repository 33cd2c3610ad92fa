package utils

import app.helper.LogUtils

/** Another name of [app.helper.LogUtils]. */
object AppLogHelper {
    /**
     * Messages go out at debug level through LogUtils.logDebug.
     */
    fun logMessage(msg: String) = LogUtils.logDebug(msg)
}
