package utils

import android.app.Activity
import helper.WindowHelper

/** The full-bleed look of the points screen: its own top bar, a light status bar. */
object SystemUiHelper {
    /**
     * All of the window setup is done by WindowHelper.setupWindow.
     */
    fun applyImmersive(activity: Activity) = WindowHelper.setupWindow(activity)
}
