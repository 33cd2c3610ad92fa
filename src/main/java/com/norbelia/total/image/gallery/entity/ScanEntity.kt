package com.norbelia.total.image.gallery.entity

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import com.norbelia.total.image.media.impl.file.FileMediaEntity

/**
 * One picked image or video (the vendored gallery library's ScanEntity): its media-store row, the
 * pick count and selection; [pickedUri] holds the uri a system picker answered, if any.
 */
data class ScanEntity(
    val delegate: FileMediaEntity = FileMediaEntity(),
    val count: Int = 0,
    val isSelected: Boolean = false,
    val pickedUri: String = "",
) : Parcelable {

    val id: Long get() = delegate.id
    val mimeType: String get() = delegate.mimeType
    val displayName: String get() = delegate.displayName

    /** A video by its media type (MEDIA_TYPE_VIDEO) or its mime type. */
    val isVideo: Boolean
        get() = delegate.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString() ||
            delegate.mimeType.startsWith("video")

    /**
     * A picker's uri always wins. Otherwise the uri is built from the media-store id, in the video
     * collection when isVideo holds and in the images collection otherwise.
     */
    val uri: Uri
        get() = when {
            pickedUri.isNotEmpty() -> Uri.parse(pickedUri)
            isVideo -> ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, delegate.id)
            else -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, delegate.id)
        }

    override fun describeContents(): Int = 0

    /**
     * Write order is delegate, count, isSelected as 1 or 0, then pickedUri. createFromParcel reads
     * in the same order, so change both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(delegate, flags)
        out.writeInt(count)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(pickedUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanEntity> = object : Parcelable.Creator<ScanEntity> {
            // A null delegate or string read back falls to the defaults instead of failing.
            override fun createFromParcel(parcel: Parcel): ScanEntity = ScanEntity(
                parcel.readParcelable(FileMediaEntity::class.java.classLoader) ?: FileMediaEntity(),
                parcel.readInt(),
                parcel.readInt() == 1,
                parcel.readString() ?: "",
            )

            override fun newArray(size: Int): Array<ScanEntity?> = arrayOfNulls(size)
        }

        /** An entity for a uri a picker answered, with the mime type the resolver knows. */
        fun fromUri(uri: Uri, mimeType: String?): ScanEntity = ScanEntity(
            delegate = FileMediaEntity(mimeType = mimeType ?: "", displayName = uri.lastPathSegment ?: ""),
            pickedUri = uri.toString(),
        )
    }
}
