package hb

import android.annotation.SuppressLint
import android.provider.Settings
import com.norbelia.total.bean.TokenManager
import com.tencent.mmkv.MMKV
import java.util.UUID
import ka.AppContextHolder

/** The headers every request to the server carries: app, device, version and session token. */
object HeaderStore {
    /** The device id (the same one as AppInfoHelper's): stored, else the Android id, else a random one. */
    @SuppressLint("HardwareIds")
    fun deviceId(): String {
        val mmkv = MMKV.defaultMMKV()
        // A stored id wins, so the id stays the same across launches. An empty stored value counts
        // as missing.
        mmkv.decodeString("ag_device_id")?.takeIf { it.isNotEmpty() }?.let { return it }
        val app = AppContextHolder.application
        // If reading the Android id throws, it is treated like a missing Android id.
        val androidId = runCatching { Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) }.getOrNull()
        // The fallback is a random UUID with its dashes removed, which leaves 32 hex characters.
        val id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
        // The id is stored at once, so every later call returns the same id.
        mmkv.encode("ag_device_id", id)
        return id
    }

    fun headers(): Map<String, String> {
        val app = AppContextHolder.application
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // A null versionName becomes empty, and version_code is the long code as decimal text. The
        // token is read per call, so a new login shows in the next request.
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
