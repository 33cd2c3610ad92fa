/*
 * Holds the metadata of one media file, including size, names, dates, MIME type, dimensions,
 * directory and bucket IDs, orientation and duration, in a form Android can pass between
 * components through a Parcel. writeToParcel flattens the fields in a fixed order, and
 * ParcelCreator, exposed as CREATOR, rebuilds an entity by reading them back in that same order.
 * copyAll produces a modified copy without touching the original.
 */
package com.norbelia.total.image.media.impl.file

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so partial records can be built from whichever columns are available;
 * mediaType defaults to "1" rather than an empty string.
 */
data class FileMediaEntity(
    val id: Long = 0L,
    val size: Long = 0L,
    val displayName: String = "", // 名称
    val title: String = "", // 全名
    val dateAdded: Long = 0L, // 创建时间
    val dateModified: Long = 0L, // 修改时间
    val mimeType: String = "", // 类型
    val width: Int = 0,
    val height: Int = 0,
    val parent: Long = 0L, // 目录id
    val mediaType: String = "1", // 媒体类型
    val orientation: Int = 0,
    val bucketId: String = "", //目录ID
    val bucketDisplayName: String = "", //目录名字
    val duration : Long = 0,
): Parcelable {

    /**
     * Each parameter defaults to the current value, so copyAll(width = 640) returns a new entity
     * identical except for width, and the receiver stays unchanged.
     */
    fun copyAll(
        id: Long = this.id,
        size: Long = this.size,
        displayName: String = this.displayName, // 名称
        title: String = this.title, // 全名
        dateAdded: Long = this.dateAdded, // 创建时间
        dateModified: Long = this.dateModified, // 修改时间
        mimeType: String = this.mimeType, // 类型
        width : Int = this.width,
        height : Int = this.height,
        parent: Long = this.parent, // 目录ID
        mediaType: String = this.mediaType, // 媒体类型
        orientation: Int = this.orientation,
        bucketId: String = this.bucketId, //目录ID
        bucketDisplayName: String = this.bucketDisplayName, //目录名字
        duration : Long = this.duration,
    ): FileMediaEntity {
        val fileMediaBean = FileMediaEntity(
            id = id,
            size = size,
            displayName = displayName, // 名称
            title = title, // 全名
            dateAdded = dateAdded, // 创建时间
            dateModified = dateModified, // 修改时间
            mimeType = mimeType, // 类型
            width = width,
            height = height,
            parent = parent, // 目录id
            mediaType = mediaType,
            orientation = orientation,
            bucketId = bucketId, //目录ID
            bucketDisplayName = bucketDisplayName, //目录名字
            duration = duration,
            )
        return fileMediaBean
    }


    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence and types of writes here must match createFromParcel exactly; inserting or
     * reordering a field on only one side shifts every later read and corrupts the rebuilt entity.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(size)
        out.writeString(displayName)
        out.writeString(title)
        out.writeLong(dateAdded)
        out.writeLong(dateModified)
        out.writeString(mimeType)
        out.writeInt(width)
        out.writeInt(height)
        out.writeLong(parent)
        out.writeString(mediaType)
        out.writeInt(orientation)
        out.writeString(bucketId)
        out.writeString(bucketDisplayName)
        out.writeLong(duration)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileMediaEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FileMediaEntity> {
        /**
         * The !! would throw if a string came back null, but writeToParcel only writes the
         * non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): FileMediaEntity {
            return FileMediaEntity(
                id = parcel.readLong(),
                size = parcel.readLong(),
                displayName = parcel.readString()!!,
                title = parcel.readString()!!,
                dateAdded = parcel.readLong(),
                dateModified = parcel.readLong(),
                mimeType = parcel.readString()!!,
                width = parcel.readInt(),
                height = parcel.readInt(),
                parent = parcel.readLong(),
                mediaType = parcel.readString()!!,
                orientation = parcel.readInt(),
                bucketId = parcel.readString()!!,
                bucketDisplayName = parcel.readString()!!,
                duration = parcel.readLong()
            )
        }

        /**
         * Returns an all-null array of the requested length for the framework to fill when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<FileMediaEntity?> {
            return arrayOfNulls(size)
        }

    }
}
