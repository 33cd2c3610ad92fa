/*
 * Checks whether the policy page's permission is granted, and opens this app's system settings
 * page.
 */
package app.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/** The permission the policy page needs (network access), and the app's settings page. */
object PermissionHelper {
    /**
     * INTERNET is a normal permission granted at install when the manifest declares it. So this
     * reflects the manifest, not a runtime prompt.
     */
    fun isGranted(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED

    fun openAppSettings(activity: Activity) {
        // Opens the system details page for this package, where the user manages its permissions.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
