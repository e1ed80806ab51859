/*
 * Holds one screen-mapping entry as Room columns and as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and a 0/1 flag before
 * showPriority lets null survive the round trip.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

open class IKMapScreenDto(
    @ColumnInfo
    var adNetwork: String? = "",

    @ColumnInfo
    var screenName: List<String?>? = null,

    @ColumnInfo
    var showPriority: Int? = 0,

    @ColumnInfo
    var adFormat: String,

    @ColumnInfo
    var data: IKAdUnitDto? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adNetwork)
        parcel.writeStringList(screenName)
        // A presence flag precedes the priority value
        val showPriority = showPriority
        if (showPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showPriority)
        }
        parcel.writeString(adFormat)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IKMapScreenDto> {
        override fun createFromParcel(parcel: Parcel): IKMapScreenDto {
            // Reads adFormat with !!, so a parcel holding null there throws NullPointerException.
            return IKMapScreenDto(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(IKMapScreenDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<IKMapScreenDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKMapScreenDto> = Creator()
    }
}
