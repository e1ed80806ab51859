/*
 * Carries a force-update flag and a cache time, written to a Parcel as an int followed by a long
 * and read back in that order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CacheDto(
    val forgeUpdate: Boolean = false,
    val cacheTime: Long,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true becomes 1 and any nonzero value reads back as
        // true.
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CacheDto> {
        override fun createFromParcel(parcel: Parcel): CacheDto {
            return CacheDto(parcel)
        }

        override fun newArray(size: Int): Array<CacheDto?> {
            return arrayOfNulls(size)
        }
    }
}
