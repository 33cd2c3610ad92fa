package helper

import android.app.Application
import app.helper.AppInfo
import app.helper.LogUtils
import app.helper.ManifestMetaReader

/**
 * Background start-up work run once per process by AppBootstrap (off the main thread): reads the
 * package info and the manifest meta-data once, so the first screen finds them cached by the system.
 */
object ComponentDefaults {
    fun initialize(application: Application) {
        val version = AppInfo.getVersionName(application)
        // This key must match the manifest's channel meta-data entry exactly.
        val channel = ManifestMetaReader.getMetaDataString(application, "UMENG_CHANNEL")
        // Nothing is kept; this log line is the only output.
        LogUtils.logInfo("AppBootstrap", "start-up: version $version, channel $channel")
    }
}
