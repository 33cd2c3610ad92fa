/*
 * Java-callable forwarders: each @JvmStatic function passes its arguments to a helper (toolbar
 * set-up, status-bar colour and icon tint, app name), so Java code calls them as plain static
 * methods with no object instance.
 */
package core.lib.total.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.helper.AppInfo
import helper.StatusBarHelper
import helper.ToolbarHelper

/** Other names of the toolbar, status-bar and app-name helpers (called from Java). */
object ViewUtils {
    /**
     * The title comes first here but second in ToolbarHelper.setup, so the call reorders the
     * arguments.
     */
    @JvmStatic
    fun setupToolbar(@StringRes title: Int, toolbar: Toolbar, activity: Activity) = ToolbarHelper.setup(activity, title, toolbar)
}

object StatusBarUtils {
    @JvmStatic
    fun setStatusBar(activity: Activity, darkIcons: Boolean, @ColorRes color: Int) =
        StatusBarHelper.setStatusBarColor(activity, darkIcons, color)
}

object AppNameUtils {
    @JvmStatic
    fun getAppName(context: Context): String = AppInfo.getAppName(context)
}
