package app.diagnostics

import android.util.Log
import timber.log.Timber

/** The release Timber tree: only warnings and errors reach the system log. */
class ReleaseLogger : Timber.Tree() {
    /**
     * Debug, verbose and info calls are dropped before they reach log().
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag logs as "App". Any throwable's stack trace follows the message.
        Log.println(priority, tag ?: "App", if (t == null) message else "$message\n${Log.getStackTraceString(t)}")
    }
}
