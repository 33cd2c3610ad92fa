package helper

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The status bar: its colour and whether its icons are dark (for a light background). The other
 * status-bar and window helpers delegate here.
 */
object StatusBarHelper {
    val instance: StatusBarHelper get() = this

    /** Draws the status bar in the theme's primary dark colour with light icons. */
    fun setup(activity: Activity) {
        // Without this flag the window does not paint the status bar background itself.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This clears the light-status-bar bit, so the icons turn light. The colour itself comes
        // from the theme.
        setDarkStatusBar(activity, false)
    }

    fun setStatusBarColor(activity: Activity, darkIcons: Boolean, @ColorRes color: Int) {
        val window = activity.window
        // A translucent status bar ignores statusBarColor, so that flag is cleared before the
        // colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(activity, color)
        setDarkStatusBar(activity, darkIcons)
    }

    @Suppress("DEPRECATION")
    fun setDarkStatusBar(activity: Activity, darkIcons: Boolean) {
        // Dark icons need API 23. Below that the call does nothing and the icons stay light.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (darkIcons) {
            // Only the light-status-bar bit changes; all other system UI flags are kept.
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
