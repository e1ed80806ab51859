/*
 * Stores an id, an optional label and an optional list of reward details as a Room entity and
 * parcels them. writeToParcel writes the id, the label, a null marker, the count and then each
 * detail through the detail's own writeToParcel. Creator reads them back in that order and hands
 * each item to the detail CREATOR, so each item read must consume exactly what its write produced.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IKSdkProdRewardDto(
    @PrimaryKey var idAuto: Int,
    @ColumnInfo(name = "label") var label: String? = "",
    @ColumnInfo(name = "data") val data: List<IKSdkProdRewardDetailDto>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
        dest.writeString(label)
        // 0 marks a null list, 1 is followed by the size and the items
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (dto in data) {
                // Items carry no separator, so the reader finds where they end only through the
                // count written above.
                dto.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<IKSdkProdRewardDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkProdRewardDto {
            val idAuto = parcel.readInt()
            val label = parcel.readString()
            val list: ArrayList<IKSdkProdRewardDetailDto>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Runs exactly size times, so a written empty list (1, then 0) reads back as an
                // empty list rather than null.
                while (i != size) {
                    list.add(IKSdkProdRewardDetailDto.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // label is passed on as read, so a null label survives the round trip.
            return IKSdkProdRewardDto(idAuto, label, list)
        }

        override fun newArray(size: Int): Array<IKSdkProdRewardDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkProdRewardDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
