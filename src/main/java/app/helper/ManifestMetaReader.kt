/*
 * Reads one entry from this application's manifest meta-data and returns it as text.
 */
package app.helper

import android.content.Context
import android.content.pm.PackageManager

object ManifestMetaReader {
    fun getMetaDataString(context: Context, key: String?): String {
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = appInfo.metaData
            // A missing bundle, an empty bundle, an absent key or a failed package lookup all
            // yield an empty string; a present value of any type is turned into text with
            // toString.
            return if (metaData != null && metaData.size() > 0 &&
                metaData.containsKey(key)
            ) {
                metaData[key].toString()
            } else {
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }
}
