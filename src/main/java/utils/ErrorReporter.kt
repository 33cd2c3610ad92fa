package utils

import app.helper.AdToastHelper

/** Another name of [AdToastHelper]. */
object ErrorReporter {
    /**
     * Reporting here just shows the message through AdToastHelper.
     */
    fun report(message: String) = AdToastHelper.show(message)
}
