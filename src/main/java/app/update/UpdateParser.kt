package app.update

import app.bootstrap.AppBootstrap
import app.helper.AppInfo
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateParser
import org.json.JSONObject

/**
 * Reads the server's update answer (`/api/v1/open/app/admin/update`: the app's admin params with
 * version_code, version_name, update_str, down_app_url, apk_file_size in KB; code 20000 is
 * success) into XUpdate's UpdateEntity. An update is offered when the server's version code is
 * above the installed one.
 */
class UpdateParser : IUpdateParser {
    override fun parseJson(json: String): UpdateEntity? {
        // Malformed JSON throws JSONException out of this method.
        val root = JSONObject(json)
        // A body without "code" counts as success; any other code gives no update entity.
        if (root.optInt("code", 20000) != 20000) return null
        val data = root.optJSONObject("data") ?: root
        // A missing or non-numeric version_code gives null; a JSON number also works, because it
        // is read as text.
        val code = data.optString("version_code").toIntOrNull() ?: return null
        // An unreadable installed code becomes 0, so any positive server code offers an update;
        // server 12 against installed 11 also offers one.
        val installed = runCatching { AppInfo.getVersionCode(AppBootstrap.getContext()) }.getOrDefault(0)
        return UpdateEntity()
            .setHasUpdate(code > installed)
            .setVersionCode(code)
            .setVersionName(data.optString("version_name"))
            .setUpdateContent(data.optString("update_str"))
            .setDownloadUrl(data.optString("down_app_url"))
            .setSize(data.optString("apk_file_size").toLongOrNull() ?: 0L)
    }
}
