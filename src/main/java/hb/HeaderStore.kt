package hb

import android.annotation.SuppressLint
import android.provider.Settings
import com.norbelia.total.bean.TokenManager
import ka.AppContextHolder

/** The headers every request to the server carries: app, device, version and session token. */
object HeaderStore {
    @SuppressLint("HardwareIds")
    fun deviceId(): String {
        val app = AppContextHolder.application
        return Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    fun headers(): Map<String, String> {
        val app = AppContextHolder.application
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        return mapOf(
            "package_name" to app.packageName,
            "version_name" to (info.versionName ?: ""),
            "version_code" to androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info).toString(),
            "device_id" to deviceId(),
            "platform" to "android",
            "token" to TokenManager.getToken(),
        )
    }
}
