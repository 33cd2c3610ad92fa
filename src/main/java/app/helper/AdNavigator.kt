/*
 * Both methods start an activity directly from the given activity and wait for no result.
 */
package app.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norbelia.calculator.R

/** The exit popup's links: the ad settings page and the app's store page. */
object AdNavigator {
    fun openManagePage(activity: Activity) {
        // The settings screen is named by a class name string. If that class is missing,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        activity.startActivity(Intent().setClassName(activity, "com.norbelia.total.activity.AGADSettingActivity"))
    }

    fun openRatePage(activity: Activity) {
        // A market: URI for the app's own package, which a store app installed on the device
        // handles.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        try {
            activity.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            toast.ToastHelper.show(activity.getString(R.string.base_no_store))
        }
    }
}
