/*
 * Describes one ad unit entry (id, priority, type) that can be sent through a Parcel, written and
 * read back in the same field order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OtherAdItem(
    val unitId: String?="",

    val priority: Int?=0,

    val unitType: String?=""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        // 0 đánh dấu priority null, 1 đánh dấu có giá trị theo sau
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(unitType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherAdItem> {
        override fun createFromParcel(parcel: Parcel): OtherAdItem {
            // Fields are read in the order they were written; for priority a marker int comes
            // first, and only a nonzero marker has a value after it, so 1 then 5 gives priority 5.
            return OtherAdItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherAdItem?> {
            return arrayOfNulls(size)
        }
    }
}
