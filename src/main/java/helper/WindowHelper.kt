package helper

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Window set-up of the points screens. */
object WindowHelper {
    /** The hub draws its own top bar: no action bar, the app's status bar. */
    fun setupWindow(activity: Activity) {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.hide()
        StatusBarHelper.setup(activity)
    }

    /**
     * Call from onCreate before setting content, so the first layout already draws behind the
     * system bars.
     */
    fun applyEdgeToEdge(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
