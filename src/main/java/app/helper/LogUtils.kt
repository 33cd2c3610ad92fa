/*
 * Forwards messages to Logger, with a tag where one is given; logWtf maps onto the error level and
 * the short forms log and d onto info.
 */
package app.helper

import logging.Logger

object LogUtils {

    fun logVerbose(tag: String, msg: String) {
        Logger.withTag(tag).verbose(msg)
    }

    fun logDebug(msg: String) {
        Logger.debug(msg)
    }

    fun logInfo(tag: String, msg: String) {
        Logger.withTag(tag).info(msg)
    }

    fun logWarn(tag: String, msg: String) {
        Logger.withTag(tag).warn(msg)
    }

    fun logError(msg: String) {
        Logger.error(msg)
    }

    fun logWtf(tag: String, msg: String) {
        Logger.withTag(tag).error(msg)
    }

    /** This object, for callers that reach it as LogUtils.instance. */
    val instance: LogUtils get() = this

    fun log(tag: String, msg: String) = logInfo(tag, msg)

    /**
     * Logs at info level, not debug.
     */
    fun d(tag: String, msg: String) = logInfo(tag, msg)
}
