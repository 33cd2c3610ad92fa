/*
 * Shows an installed label on a list item only when the item's package is installed at exactly the
 * advertised version name, and hides the view otherwise. The version lookup returns an empty
 * string when the package is not found or reports no version name, and the install check scans the
 * full list of installed packages.
 */
package app.helper

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.norbelia.calculator.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.view.round.RoundTextView

object VersionHelper {

    fun bindInstallState(
        roundTextView: RoundTextView,
        context: Context,
        item: AdminParams
    ) {
        val packageName: String = item.package_name
        val versionName = item.version_name
        val isPackageInstalled = isPackageInstalled(context, packageName)
        if (isPackageInstalled) {
            val installedVersionName = getInstalledVersionName(context, packageName)
            // Example: advertised 1.2.0 with 1.2.0 installed shows the label, while 1.1.0
            // installed hides it, so an out-of-date install looks the same as a missing one.
            if (versionName == installedVersionName) {
                roundTextView.visibility = View.VISIBLE
                roundTextView.setText(R.string.app_installed)
            } else {
                roundTextView.visibility = View.GONE
            }
        } else {
            roundTextView.visibility = View.GONE
        }
    }

    fun getInstalledVersionName(context: Context, packageName: String): String {
        //获取packagemanager的实例
        val packageManager = context.packageManager
        var version = ""
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    fun isPackageInstalled(context: Context, appPackageName: String): Boolean {
        val packageInfos = context.packageManager.getInstalledPackages(0)
        for (i in packageInfos.indices) {
            val pn = packageInfos[i].packageName
            if (appPackageName == pn) {
                return true
            }
        }
        return false
    }

}
