/*
 * Holds a screen name, an optional enable flag and an ad format as a Room entity and flattens them
 * to a Parcel; writeToParcel and Creator must keep the same field order.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class IKSdkProdRewardDetailDto(
    @ColumnInfo(name = "screenName") val screenName: String,
    @ColumnInfo(name = "enable") val enable: Boolean? = true,
    @ColumnInfo(name = "adFormat") var adFormat: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        // 0 marks a null value, 1 is followed by the boolean as an int
        if (enable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enable) 1 else 0)
        }
        dest.writeString(adFormat)
    }

    class Creator : Parcelable.Creator<IKSdkProdRewardDetailDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkProdRewardDetailDto {
            // The second readInt runs only when the null marker is nonzero, so a written 1 then 0
            // reads back as false.
            return IKSdkProdRewardDetailDto(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IKSdkProdRewardDetailDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Parcelable readers look this static field up by name, and IKSdkProdRewardDto reads each
         * list item through it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkProdRewardDetailDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
