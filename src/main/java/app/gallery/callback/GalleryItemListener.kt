/*
 * Defines optional item callbacks for a gallery list; both methods have empty default bodies, so
 * implementers override only what they need.
 */
package app.gallery.callback

import android.widget.FrameLayout
import com.norbelia.total.image.gallery.entity.ScanEntity

interface GalleryItemListener {
    fun onItemSelected(
        position: Int,
        total: Int,
        entity: ScanEntity,
        container: FrameLayout
    ) {
    }

    fun onBindItem(
        entity: ScanEntity,
        container: FrameLayout
    ) {
    }
}
