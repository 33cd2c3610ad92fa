package app.helper

import android.app.Application
import android.os.Build
import android.webkit.WebView

/**
 * Gives WebView a data directory per process: a second process (the ad SDK's) may not share the
 * main process's directory (Android 9+).
 */
object WebViewDirHelper {
    fun init(application: Application) {
        // Application.getProcessName exists from API 28 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val process = Application.getProcessName() ?: return
        // The main process keeps the default directory.
        if (process != application.packageName) {
            // Throws if a WebView already ran in this process; the suffix is then not set.
            runCatching { WebView.setDataDirectorySuffix(process) }
        }
    }
}
