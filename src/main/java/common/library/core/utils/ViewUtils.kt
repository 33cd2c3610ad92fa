/*
 * Small objects that keep the legacy library's names and argument orders and pass the call on to
 * the app's helpers, reordering the arguments where the helper takes them differently. The
 * exception is WindowUtils.initWindow, which sets the window flag itself instead of calling a
 * helper.
 */
package common.library.core.utils

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.helper.AppInfo
import helper.StatusBarHelper
import helper.ToolbarHelper

/** Other names of the toolbar, status-bar, app-name and screen helpers. */
object ViewUtils {
    fun initToolbar(@StringRes title: Int, toolbar: Toolbar, activity: Activity) = ToolbarHelper.setup(activity, title, toolbar)
}

object StatusBarUtils {
    /**
     * This makes the same call as WindowUtils.setStatusBar; the two differ only in argument order.
     */
    fun setColor(activity: Activity, darkIcons: Boolean, @ColorRes color: Int) =
        StatusBarHelper.setStatusBarColor(activity, darkIcons, color)
}

object WindowUtils {
    /** Lays the screen out full screen (a splash screen). */
    fun initWindow(activity: Activity) {
        // FLAG_FULLSCREEN hides the status bar for this window until the flag is cleared.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setStatusBar(darkIcons: Boolean, activity: Activity, @ColorRes color: Int) =
        StatusBarHelper.setStatusBarColor(activity, darkIcons, color)
}

object AppNameUtils {
    fun getRealAppName(context: Context): String = AppInfo.getAppName(context)
}

object ScreenUtils {
    fun getScreenWidth(context: Context): Int = app.helper.ScreenUtils.getScreenWidth(context)
    fun getScreenHeight(context: Context): Int = app.helper.ScreenUtils.getScreenHeight(context)
}

/** The legacy library's name of the app-info helper. */
typealias AppInfoHelper = app.helper.AppInfoHelper
