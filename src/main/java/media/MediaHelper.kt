package media

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import com.norbelia.total.image.gallery.args.GalleryConfigs
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.utils.GalleryUtils
import java.io.File

/** Gallery set-up and picked files for the feedback form. */
object MediaHelper {
    /**
     * Null means no file could be taken from the entity; callers must handle that.
     */
    fun getFile(context: Context, entity: ScanEntity): File? = GalleryUtils.getFileFromScanEntity(context, entity)

    /**
     * A negative max is raised to 0: -3 gives 0, and 9 stays 9.
     */
    fun buildGalleryConfig(context: Context, selectVideo: Boolean, max: Int): GalleryConfigs =
        GalleryConfigs(selectVideo, max.coerceAtLeast(0))

    /** The gallery's look: here only the description shown over the pick. */
    fun buildDescConfig(context: Context, @StringRes desc: Int): Parcelable =
        Bundle().apply { putString("desc", context.getString(desc)) }
}
