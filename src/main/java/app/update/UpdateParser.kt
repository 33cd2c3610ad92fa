package app.update

import org.json.JSONObject

/**
 * Reads the server's update answer (the admin params of the app: version_code, version_name,
 * update_str, down_app_url, apk_file_size in KB) into an [UpdateInfo]; code 20000 is success.
 */
class UpdateParser {
    data class UpdateInfo(
        val hasUpdate: Boolean,
        val versionCode: Int,
        val versionName: String,
        val content: String,
        val downloadUrl: String,
        val sizeKb: Long,
    )

    fun parseJson(json: String, currentVersionCode: Int): UpdateInfo? {
        val root = runCatching { JSONObject(json) }.getOrNull() ?: return null
        if (root.optInt("code", 20000) != 20000) return null
        val data = root.optJSONObject("data") ?: root
        val code = data.optString("version_code").toIntOrNull() ?: return null
        return UpdateInfo(
            hasUpdate = code > currentVersionCode,
            versionCode = code,
            versionName = data.optString("version_name"),
            content = data.optString("update_str"),
            downloadUrl = data.optString("down_app_url"),
            sizeKb = data.optString("apk_file_size").toLongOrNull() ?: 0L,
        )
    }
}
