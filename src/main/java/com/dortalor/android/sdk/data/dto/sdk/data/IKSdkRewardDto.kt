/*
 * Stores a reward entry as a Room entity keyed only by idAuto. Its parcel form is that single int,
 * written by writeToParcel and read back by Creator.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IKSdkRewardDto(
    @PrimaryKey
    var idAuto: Int
) : IKSdkBaseDto() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkRewardDto> = Creator()
    }

    class Creator : Parcelable.Creator<IKSdkRewardDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkRewardDto {
            // This reads the one int that writeToParcel writes.
            return IKSdkRewardDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkRewardDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }
}
