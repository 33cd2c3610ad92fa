package com.norbelia.total.image.utils

import android.content.ContentResolver
import android.content.Context
import android.webkit.MimeTypeMap
import com.norbelia.total.image.gallery.entity.ScanEntity
import java.io.File

/** Files for picked entities. */
object GalleryUtils {

    /**
     * The entity as a file: a file uri is the file itself; a content uri is copied into the cache
     * once (named after the uri, the extension from its mime type) and the copy is reused. Null
     * when it can't be read.
     */
    fun getFileFromScanEntity(context: Context, entity: ScanEntity): File? {
        val uri = entity.uri
        // A file uri is never copied. It gives null unless the path is an existing regular file.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let(::File)?.takeIf { it.isFile }
        return runCatching {
            val resolver = context.contentResolver
            val mime = entity.mimeType.ifEmpty { resolver.getType(uri) ?: "" }
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
                ?: if (entity.isVideo) "mp4" else "jpg"
            val dir = File(context.cacheDir, "gallery").apply { mkdirs() }
            val out = File(dir, "pick_${uri.toString().hashCode()}.$ext")
            // A non-empty copy is reused. An empty one is written again. This return leaves the
            // function, not just runCatching.
            if (out.length() > 0) return out
            val input = resolver.openInputStream(uri) ?: return null
            input.use { src -> out.outputStream().use { src.copyTo(it) } }
            // An empty stream gives null. Read or write errors also give null through runCatching.
            out.takeIf { it.length() > 0 }
        }.getOrNull()
    }
}
