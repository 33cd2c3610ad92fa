/*
 * Forwards the status bar icon setting to helper.StatusBarHelper unchanged.
 */
package utils

import android.app.Activity

/** Another name of [helper.StatusBarHelper]. */
object StatusBarHelper {
    fun setDarkStatusBar(activity: Activity, darkIcons: Boolean) = helper.StatusBarHelper.setDarkStatusBar(activity, darkIcons)
}
