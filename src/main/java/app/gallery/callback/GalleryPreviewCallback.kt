/*
 * Lets callers decide per view, entity or URI whether preview handling is intercepted; by default
 * only views are intercepted.
 */
package app.gallery.callback

import android.net.Uri
import android.view.View
import com.norbelia.total.image.gallery.entity.ScanEntity

interface GalleryPreviewCallback {

    fun shouldInterceptView(view: View): Boolean = true

    fun shouldInterceptEntity(entity: ScanEntity): Boolean = false

    fun shouldInterceptUri(uri: Uri): Boolean = false
}
