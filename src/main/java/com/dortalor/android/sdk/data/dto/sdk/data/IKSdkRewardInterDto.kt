/*
 * Stores an inter reward entry as a Room entity whose only column is the idAuto key. It is
 * parceled as that one int, so writer and Creator stay symmetric.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IKSdkRewardInterDto(
    @PrimaryKey
    var idAuto: Int
) : IKSdkBaseDto() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkRewardInterDto> = Creator()
    }

    class Creator : Parcelable.Creator<IKSdkRewardInterDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkRewardInterDto {
            // This consumes exactly the single int written below.
            return IKSdkRewardInterDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkRewardInterDto?> {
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
