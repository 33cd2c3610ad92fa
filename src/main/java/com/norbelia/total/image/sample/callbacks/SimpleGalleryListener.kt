package com.norbelia.total.image.sample.callbacks

import androidx.fragment.app.FragmentActivity
import com.norbelia.total.image.compat.extensions.callbacks.GalleryListener
import com.norbelia.total.image.gallery.entity.ScanEntity

/** Hands the picked entities to [action]; a cancelled pick hands on nothing. */
class SimpleGalleryListener(
    private val activity: FragmentActivity,
    private val action: (MutableList<ScanEntity>) -> Unit,
) : GalleryListener {
    override fun onGalleryResource(entities: ArrayList<ScanEntity>) {
        // A finishing activity gets nothing. The action gets a new mutable list, not the one
        // passed in.
        if (!activity.isFinishing) action(entities.toMutableList())
    }
}
