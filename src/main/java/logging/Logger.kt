/*
 * Sends log lines to Timber, either untagged or under a fixed tag held by a Tagged instance;
 * Timber writes nothing until a tree is planted.
 */
package logging

import timber.log.Timber

/** Tagged logging over Timber (the app plants its tree in NetworkUtils.initCoreServices). */
object Logger {
    class Tagged(private val tag: String) {
        /**
         * Timber.tag applies to the next log call only, so each method sets the tag again.
         */
        fun verbose(msg: String) = Timber.tag(tag).v(msg)
        fun debug(msg: String) = Timber.tag(tag).d(msg)
        fun info(msg: String) = Timber.tag(tag).i(msg)
        fun warn(msg: String) = Timber.tag(tag).w(msg)
        fun error(msg: String) = Timber.tag(tag).e(msg)
        fun error(msg: String, t: Throwable?) = Timber.tag(tag).e(t, msg)
    }

    fun withTag(tag: String) = Tagged(tag)
    fun debug(msg: String) = Timber.d(msg)
    fun error(msg: String) = Timber.e(msg)
}
