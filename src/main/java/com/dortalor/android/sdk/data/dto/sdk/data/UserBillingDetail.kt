/*
 * Stores a billing order as a Room entity keyed by orderId, with endDate kept as a plain string.
 * The parcel layout is orderId and then endDate, read back by Creator in that same order.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserBillingDetail(
    @PrimaryKey
    @ColumnInfo val orderId: String,
    @ColumnInfo val endDate: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBillingDetail> = Creator()
    }

    class Creator : Parcelable.Creator<UserBillingDetail> {
        override fun createFromParcel(parcel: Parcel): UserBillingDetail {
            // The !! throws if either string was written as null, so both fields must be non-null
            // when written.
            return UserBillingDetail(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserBillingDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This replaces the data class's generated toString with Any's, so output shows the class name
     * and hash rather than field values.
     */
    override fun toString(): String {
        return super.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(endDate)
    }
}
