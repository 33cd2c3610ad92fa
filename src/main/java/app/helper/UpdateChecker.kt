/*
 * Builds the admin update endpoint URL from the base URL and the app's package name, and hands it
 * to XUpdate to check for an update.
 */
package app.helper

import android.app.Activity
import com.xuexiang.xupdate.XUpdate
import m4.BaseUrlProvider

object UpdateChecker {
    fun checkUpdate(activity: Activity) {
        val url = BaseUrlProvider.getBaseUrl()
        // The package name is the only query parameter and is inserted without encoding.
        val packageName = "?package_name=${activity.packageName}"
        val totalUrl = "${url}/api/v1/open/app/admin/update${packageName}"
        XUpdate.newBuild(activity).updateUrl(totalUrl).update()
    }
}
