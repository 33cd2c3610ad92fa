/*
 * Reads the app's label, package name, version name and version code for a given Context from the
 * PackageManager. When a lookup throws what its catch covers, the method returns a fallback
 * instead: an empty string for the label and version name, and -1 for the version code.
 */
package app.helper

import android.content.Context
import android.content.pm.PackageManager

object AppInfo {
    /** This object, for callers that reach it as AppInfo.instance. */
    val instance: AppInfo get() = this

    fun getAppName(context: Context): String {
        try {
            val pm = context.packageManager
            val packageInfo = pm.getApplicationInfo(context.packageName, 0)
            // The label is cast to String, so a label of another CharSequence type throws here and
            // ends in the catch, giving the empty string.
            return pm.getApplicationLabel(packageInfo) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    private fun getPackageManager(context: Context): PackageManager {
        return context.packageManager
    }

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageManager = getPackageManager(context)
            val packageName = getPackageName(context)
            // Flag 0 asks for no extra package details, since only the version name is read.
            packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionCode(context: Context): Int {
        return try {
            val packageManager = getPackageManager(context)
            val packageName = getPackageName(context)
            // This reads the int versionCode field, and -1 in the catch is the failure value
            // callers can test for.
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

}
