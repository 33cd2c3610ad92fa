package com.norbelia.total.image.compat.extensions.callbacks

import com.norbelia.total.image.gallery.entity.ScanEntity

/** What a gallery pick answers (the vendored gallery library's result listener). */
interface GalleryListener {
    /** The picked images or videos. */
    fun onGalleryResource(entities: ArrayList<ScanEntity>)

    /** The pick was closed without a choice. */
    fun onGalleryCancel() {}
}
