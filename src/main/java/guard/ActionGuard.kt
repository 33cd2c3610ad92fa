package guard

import android.app.Activity
import app.bootstrap.NetworkUtils

/** Runs an action of a screen only while the screen is alive and the device is online. */
object ActionGuard {
    val instance: ActionGuard get() = this

    fun runGuarded(activity: Activity, block: () -> Unit) {
        // On a finishing or destroyed screen the action is dropped silently, before any network
        // check.
        if (activity.isFinishing || activity.isDestroyed) return
        NetworkUtils.checkNetwork(activity, block)
    }
}
