package navigation

import android.app.Activity
import app.bootstrap.NetworkUtils

/** Start-up navigation: from a launcher screen to the main screen, through the start strategy. */
object Navigation {
    @JvmField
    val navigator = Navigator()

    class Navigator {
        /** Runs the start strategy (consent, splash ad) and ends on [main]; closes [activity]. */
        fun startActivity(activity: Activity, main: Class<*>) {
            NetworkUtils.jumpToMainActivity(activity, main)
        }
    }
}
