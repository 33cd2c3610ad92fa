package utils

import android.app.Activity
import helper.StatusBarHelper

/** The full-bleed look of the points screen: its own top bar, a light status bar. */
object SystemUiHelper {
    fun applyImmersive(activity: Activity) {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.hide()
        StatusBarHelper.setup(activity)
    }
}
