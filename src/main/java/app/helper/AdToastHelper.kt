package app.helper

import app.bootstrap.AppBootstrap

/**
 * Reports ad configuration and load errors: always logged, and shown as a toast in debug builds.
 * ErrorReporter and AdLogger are other names of it.
 */
object AdToastHelper {
    fun show(message: String) {
        LogUtils.logWtf("AdError", message)
        // A failure reading the debug flag counts as a release build, so only the log is written.
        val debug = runCatching { AppBootstrap.isDebug }.getOrDefault(false)
        if (debug) toast.ToastHelper.show(message)
    }

    fun showMessage(message: String) = show(message)
}

/** Another name of [AdToastHelper]. */
object ErrorReporter {
    fun report(message: String) = AdToastHelper.show(message)
}
