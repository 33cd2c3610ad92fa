package app.push

import android.app.Application
import app.helper.LogUtils
import app.helper.ManifestMetaReader

/**
 * Push registration. The push service (Umeng) is an outside service with no stand-in beyond its
 * pre-init, so this only checks that the app key is configured and records it.
 */
object PushHelper {
    var registered = false
        private set

    fun init(application: Application) {
        val appKey = ManifestMetaReader.getMetaDataString(application, "UMENG_APPKEY")
        // True only when the manifest key is non-empty; the push service itself is not contacted.
        registered = appKey.isNotEmpty()
        LogUtils.logInfo("PushHelper", "push registered: $registered")
    }
}
