/*
 * Picks images or videos through the system content picker and answers them as ScanEntity items.
 * onCreate reads the configs and starts the chooser once; the picker callback converts the uris,
 * sets the result and finishes.
 */
package com.norbelia.total.image.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.args.GalleryConfigs
import com.norbelia.total.image.gallery.entity.ScanEntity

/**
 * The gallery's pick screen. It asks the system's document picker for images or videos (as the
 * configs say), keeps at most maxCount of them and answers them as [ScanEntity]s under
 * [GalleryResultCallback.RESULT_KEY].
 */
class MaterialGalleryActivity : ComponentActivity() {

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                ?: listOfNotNull(data.data)
            // Picks beyond maxCount are dropped: with maxCount 2 and five uris, the first two are
            // kept.
            val entities = ArrayList(uris.take(configs().maxCount).map { ScanEntity.fromUri(it, contentResolver.getType(it) ?: data.type) })
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(GalleryResultCallback.RESULT_KEY, entities))
        }
        finish()
    }

    @Suppress("DEPRECATION")
    private fun configs(): GalleryConfigs = intent.getParcelableExtra(GalleryConfigs.KEY) ?: GalleryConfigs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the chooser was already launched, so it is not started again; its
        // result still reaches the registered callback.
        if (savedInstanceState != null) return
        val configs = configs()
        // A maxCount of zero or less cancels at once without opening a picker.
        if (configs.maxCount <= 0) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        @Suppress("DEPRECATION")
        val desc = intent.getParcelableExtra<Parcelable>(GalleryConfigs.KEY_UI).let { (it as? Bundle)?.getString("desc") }
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (configs.selectVideo) "video/*" else "image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configs.maxCount > 1)
        picker.launch(Intent.createChooser(pick, desc))
    }
}
