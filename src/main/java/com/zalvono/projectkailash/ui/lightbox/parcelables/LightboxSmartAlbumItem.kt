package com.zalvono.projectkailash.ui.lightbox.parcelables

import android.os.Parcel
import android.os.Parcelable

/**
 * A smart album a lightbox pages through, e.g. the album of one person. smartAlbumType names the
 * kind of album ("person" for people), itemId is the person's or category's id on the station.
 */
data class LightboxSmartAlbumItem(
    val smartAlbumType: String,
    val itemId: Long,
    val inTeamLib: Boolean,
    val name: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(smartAlbumType)
        dest.writeLong(itemId)
        dest.writeInt(if (inTeamLib) 1 else 0)
        dest.writeString(name)
    }

    companion object {
        const val TYPE_PERSON = "person"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LightboxSmartAlbumItem> {
            override fun createFromParcel(source: Parcel): LightboxSmartAlbumItem = LightboxSmartAlbumItem(
                smartAlbumType = source.readString().orEmpty(),
                itemId = source.readLong(),
                inTeamLib = source.readInt() != 0,
                name = source.readString().orEmpty(),
            )

            override fun newArray(size: Int): Array<LightboxSmartAlbumItem?> = arrayOfNulls(size)
        }
    }
}
