/*
 * Carries a gallery pick request between screens as a Parcelable; writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.norbelia.total.image.gallery.args

import android.os.Parcel
import android.os.Parcelable

/** What a gallery pick asks for: videos or images, and at most [maxCount] of them. */
data class GalleryConfigs(val selectVideo: Boolean = false, val maxCount: Int = 1) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as 1 or 0 and read back as equal to 1; e.g. GalleryConfigs(true, 3)
        // is written 1, 3 and read back as (true, 3).
        out.writeInt(if (selectVideo) 1 else 0)
        out.writeInt(maxCount)
    }

    companion object {
        const val KEY = "galleryConfigs"
        const val KEY_UI = "galleryUiConfig"

        @JvmField
        val CREATOR: Parcelable.Creator<GalleryConfigs> = object : Parcelable.Creator<GalleryConfigs> {
            override fun createFromParcel(parcel: Parcel) = GalleryConfigs(parcel.readInt() == 1, parcel.readInt())
            override fun newArray(size: Int): Array<GalleryConfigs?> = arrayOfNulls(size)
        }
    }
}
