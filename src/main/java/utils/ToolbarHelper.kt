/*
 * Two setup overloads, title as text or as a string resource, both forwarding to
 * helper.ToolbarHelper.
 */
package utils

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/** Another name of [helper.ToolbarHelper]. */
object ToolbarHelper {
    /**
     * A null title is passed through as is.
     */
    fun setup(activity: Activity, title: String?, toolbar: Toolbar) = helper.ToolbarHelper.setup(activity, title, toolbar)
    fun setup(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = helper.ToolbarHelper.setup(activity, title, toolbar)
}
