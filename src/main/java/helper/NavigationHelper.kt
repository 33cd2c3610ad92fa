package helper

import android.app.Activity
import app.helper.WebNavigator

/** The help page (the same as WebNavigator.openHelp). */
object NavigationHelper {
    /**
     * This opens the same page as WebNavigator.openHelp, so change the page there.
     */
    fun openHelp(activity: Activity) = WebNavigator.openHelp(activity)
}
