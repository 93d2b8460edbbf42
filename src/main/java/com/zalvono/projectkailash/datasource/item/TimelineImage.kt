package com.zalvono.projectkailash.datasource.item

import android.os.Parcel
import android.os.Parcelable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.ui.lightbox.preview.datasource.PreviewImage

/**
 * An image as the timeline, albums and widgets show it, built from its ImageTable row. The
 * similar group is filled in by the lists that group images and does not travel in a Parcel.
 * localUri is the device copy's Uri, null when the item is only on the station.
 */
data class TimelineImage(
    override val itemId: Long,
    val ownerUserId: Long,
    val providerUserId: Long,
    override val type: ImageTable.ImageType,
    override val duration: Int,
    override val inTeamLib: Boolean,
    override val hasRemote: Boolean,
    override val localUri: String? = null,
) : Parcelable, PreviewImage {

    var similarGroup: SimilarGroup? = null

    val isVideo: Boolean
        get() = type.isVideo()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeLong(ownerUserId)
        dest.writeLong(providerUserId)
        dest.writeString(type.name)
        dest.writeInt(duration)
        dest.writeInt(if (inTeamLib) 1 else 0)
        dest.writeInt(if (hasRemote) 1 else 0)
        dest.writeString(localUri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineImage> {
            override fun createFromParcel(source: Parcel): TimelineImage = TimelineImage(
                itemId = source.readLong(),
                ownerUserId = source.readLong(),
                providerUserId = source.readLong(),
                type = ImageTable.ImageType.valueOf(source.readString() ?: ImageTable.ImageType.PHOTO.name),
                duration = source.readInt(),
                inTeamLib = source.readInt() != 0,
                hasRemote = source.readInt() != 0,
                localUri = source.readString(),
            )

            override fun newArray(size: Int): Array<TimelineImage?> = arrayOfNulls(size)
        }

        /**
         * ownerUserId defaults to the row's own owner.
         */
        fun fromImageTable(table: ImageTable, ownerUserId: Long = table.ownerUserId): TimelineImage =
            TimelineImage(
                itemId = table.itemId,
                ownerUserId = ownerUserId,
                providerUserId = table.providerUserId,
                type = table.type,
                duration = table.duration,
                inTeamLib = table.inTeamLib,
                hasRemote = table.hasRemote,
                localUri = table.localUri,
            )
    }
}
