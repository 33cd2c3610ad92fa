package com.norbelia.total.image.compat.extensions.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity

/**
 * Turns a gallery's activity result into [GalleryListener] calls: the gallery's own entity list
 * (under [RESULT_KEY]), or the uris a system picker answered (data, or clip data for several).
 */
class GalleryResultCallback(private val listener: GalleryListener) : ActivityResultCallback<ActivityResult> {

    companion object {
        const val RESULT_KEY = "galleryMultipleEntity"
    }

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A cancelled result and an OK result without an intent are both reported as a cancel.
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            listener.onGalleryCancel()
            return
        }
        // The untyped overload also works on API levels where the typed one is not available. The
        // gallery's own list wins; URIs are read only when that extra is absent.
        @Suppress("DEPRECATION")
        val entities = data.getParcelableArrayListExtra<ScanEntity>(RESULT_KEY) ?: ArrayList<ScanEntity>().also { list ->
            val clip = data.clipData
            // When clip data is present (a multi-pick), data.data is not read at all.
            if (clip != null) {
                // Every entity gets the intent's single MIME type, whatever each URI holds.
                for (i in 0 until clip.itemCount) list.add(ScanEntity.fromUri(clip.getItemAt(i).uri, data.type))
            } else {
                data.data?.let { list.add(ScanEntity.fromUri(it, data.type)) }
            }
        }
        // An empty result is reported as a cancel, so onGalleryResource never receives an empty
        // list.
        if (entities.isEmpty()) listener.onGalleryCancel() else listener.onGalleryResource(entities)
    }
}
