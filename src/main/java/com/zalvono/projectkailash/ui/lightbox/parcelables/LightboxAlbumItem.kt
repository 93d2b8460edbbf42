package com.zalvono.projectkailash.ui.lightbox.parcelables

import android.os.Parcel
import android.os.Parcelable

/**
 * The album a lightbox pages through. passphrase is set for an album shared with the user and is
 * sent with every item request of that album.
 */
data class LightboxAlbumItem(
    val albumId: Long,
    val passphrase: String?,
    val albumName: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(albumId)
        dest.writeString(passphrase)
        dest.writeString(albumName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LightboxAlbumItem> {
            override fun createFromParcel(source: Parcel): LightboxAlbumItem = LightboxAlbumItem(
                albumId = source.readLong(),
                passphrase = source.readString(),
                albumName = source.readString().orEmpty(),
            )

            override fun newArray(size: Int): Array<LightboxAlbumItem?> = arrayOfNulls(size)
        }
    }
}
