package app.logging

import timber.log.Timber

/** Chooses the app's Timber tree. */
object LogConfig {
    /** Logs everything, tagged with the calling class. */
    class DebugLogger : Timber.DebugTree()

    fun setLogger(tree: Timber.Tree) {
        /**
         * Uprooting first keeps repeated calls from printing each line twice.
         */
        Timber.uprootAll()
        Timber.plant(tree)
    }
}
