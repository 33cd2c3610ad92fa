/*
 * All three methods call ToolbarHelper.setup. The two setupToolbar overloads differ only in the
 * title: a string resource or a nullable String.
 */
package app.helper

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import helper.ToolbarHelper

/** Another name of [ToolbarHelper]. */
object ActionBarHelper {
    fun setup(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = ToolbarHelper.setup(activity, title, toolbar)
    fun setupToolbar(activity: Activity, @StringRes title: Int, toolbar: Toolbar) = ToolbarHelper.setup(activity, title, toolbar)
    fun setupToolbar(activity: Activity, title: String?, toolbar: Toolbar) = ToolbarHelper.setup(activity, title, toolbar)
}
