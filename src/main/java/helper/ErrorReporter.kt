package helper

import app.helper.AdToastHelper

/** Another name of [AdToastHelper]. */
object ErrorReporter {
    /**
     * message goes to AdToastHelper.show as it is; ErrorReporter and AdLogger behave the same.
     */
    fun report(message: String) = AdToastHelper.show(message)
}

/** Another name of [AdToastHelper]. */
object AdLogger {
    val instance: AdLogger get() = this
    fun report(message: String) = AdToastHelper.show(message)
}
