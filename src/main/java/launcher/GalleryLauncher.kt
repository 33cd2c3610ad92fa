package launcher

import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.image.gallery.args.GalleryConfigs

/** Starts a gallery activity with its configs; the pick comes back to [launcher]'s callback. */
object GalleryLauncher {
    /**
     * The launcher must be registered with registerForActivityResult before the activity is
     * started.
     */
    fun open(
        activity: FragmentActivity,
        configs: GalleryConfigs,
        uiConfig: Parcelable,
        clz: Class<*>,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // clz must be a declared activity, or launch throws ActivityNotFoundException; the pick
        // arrives only through the launcher's callback.
        launcher.launch(
            Intent(activity, clz)
                .putExtra(GalleryConfigs.KEY, configs)
                .putExtra(GalleryConfigs.KEY_UI, uiConfig),
        )
    }
}
