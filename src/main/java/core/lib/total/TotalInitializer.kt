package core.lib.total

import android.app.Application
import app.bootstrap.NetworkUtils

/** The shared library's process-start setup: [NetworkUtils.initSdks]. */
object TotalInitializer {
    fun init(application: Application, isDebug: Boolean) {
        // isDebug is handed to NetworkUtils.initSdks unchanged.
        NetworkUtils.initSdks(application, isDebug)
    }
}
