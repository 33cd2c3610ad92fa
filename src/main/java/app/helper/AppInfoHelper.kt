package app.helper

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * App and device identity for requests: package (app key/id), secret and channel from the
 * manifest meta-data, the device id (Android id, or a stored random id), and the login token.
 */
object AppInfoHelper {
    private const val KEY_DEVICE_ID = "ag_device_id"
    const val KEY_TOKEN = "ag_token"

    /** This object, for callers that reach it as AppInfoHelper.instance. */
    val instance: AppInfoHelper get() = this

    /**
     * The app id and the app key are both the package name.
     */
    fun getAppId(context: Context): String = context.packageName
    fun getAppKey(context: Context): String = context.packageName
    fun appKey(context: Context): String = context.packageName

    /**
     * Read from the manifest meta-data APP_SECRET.
     */
    fun getAppSecret(context: Context): String =
        ManifestMetaReader.getMetaDataString(context, "APP_SECRET")

    /** The app's version name, shown beside the app key. */
    fun getAppValue(): String = AppInfo.getVersionName(app.bootstrap.AppBootstrap.getContext())

    fun getChannel(context: Context): String = ChannelInfo.getChannel(context)
    fun getAppChannel(context: Context): String = ChannelInfo.getChannel(context)
    fun appChannel(context: Context): String = ChannelInfo.getChannel(context)

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val mmkv = MMKV.defaultMMKV()
        // A stored id is returned first, so the id stays the same for later calls.
        mmkv.decodeString(KEY_DEVICE_ID)?.takeIf { it.isNotEmpty() }?.let { return it }
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()
        // When ANDROID_ID is null or empty, a random UUID without its dashes is used: 36
        // characters become 32 hex digits.
        val id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
        // Whichever id is chosen is stored, so later calls return it.
        mmkv.encode(KEY_DEVICE_ID, id)
        return id
    }

    /**
     * Both names return the same device id.
     */
    fun getUniqueDeviceId(context: Context): String = getDeviceId(context)
    fun getDeviceUniqueId(context: Context): String = getDeviceId(context)

    /** The user id the server keys points and orders by: the device id. */
    fun getUserId(context: Context): String = getDeviceId(context)

    /** The login token saved at sign-in, "" when signed out. */
    fun getToken(context: Context): String = MMKV.defaultMMKV().decodeString(KEY_TOKEN) ?: ""

    fun saveToken(token: String?) {
        // A null token is stored as "", which getToken reports as signed out.
        MMKV.defaultMMKV().encode(KEY_TOKEN, token ?: "")
    }
}
