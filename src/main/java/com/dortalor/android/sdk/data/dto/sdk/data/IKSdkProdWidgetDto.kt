/*
 * Stores a widget record with an int key, an optional label and an optional list of detail
 * records, as a Room entity that can also be passed as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: idAuto, label, a presence marker, and
 * then, only when the marker is 1, the item count and each detail record.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IKSdkProdWidgetDto(
    @PrimaryKey var idAuto: Int,
    @ColumnInfo var label: String? = "",
    @ColumnInfo val data: List<IKSdkProdWidgetDetailDto>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkProdWidgetDto> = Creator()
    }

    class Creator : Parcelable.Creator<IKSdkProdWidgetDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkProdWidgetDto {
            val idAuto = parcel.readInt()
            val label = parcel.readString()
            // A zero marker means the list was written as null
            val data: ArrayList<IKSdkProdWidgetDetailDto>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The count is read only after a nonzero marker, which matches the writer.
                val size = parcel.readInt()
                val list = ArrayList<IKSdkProdWidgetDetailDto>(size)
                for (i in 0 until size) {
                    // Each detail reads its own fields from the shared parcel, so items must come
                    // back in the order they were written.
                    list.add(IKSdkProdWidgetDetailDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return IKSdkProdWidgetDto(idAuto, label, data)
        }

        override fun newArray(size: Int): Array<IKSdkProdWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
        dest.writeString(label)
        // The local copy lets the null check smart-cast.
        val data = data
        if (data == null) {
            dest.writeInt(0)
        } else {
            // For a list of two items, this writes 1, then 2, then both item blocks. A null list
            // writes only 0.
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
