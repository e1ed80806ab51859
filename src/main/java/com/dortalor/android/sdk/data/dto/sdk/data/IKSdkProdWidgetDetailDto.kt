/*
 * Parcels one screen's widget setting by hand: writeToParcel writes the six fields in constructor
 * order and CREATOR reads them back in that same order, so adding, removing or reordering a field
 * means changing both sides together.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/** One screen's banner/native widget setting (parcelled by hand: IKSdkProdWidgetDto reads CREATOR). */
data class IKSdkProdWidgetDetailDto(
    var screenName: String = "",
    var enable: Boolean? = true,
    var adFormat: String? = null,
    var adSize: IKAdSizeDto? = null,
    var collapsePosition: String? = null,
    var enableBackup: Boolean? = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        // writeValue keeps null apart from false, so a null enable or enableBackup comes back as
        // null rather than a default.
        dest.writeValue(enable)
        dest.writeString(adFormat)
        // The nested size goes through IKAdSizeDto's own Parcelable code and is read back with
        // that class's loader; a null size stays null.
        dest.writeParcelable(adSize, flags)
        dest.writeString(collapsePosition)
        dest.writeValue(enableBackup)
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkProdWidgetDetailDto> = object : Parcelable.Creator<IKSdkProdWidgetDetailDto> {
            // A null screen name read back becomes "", which matches the non-null field's default.
            override fun createFromParcel(p: Parcel) = IKSdkProdWidgetDetailDto(
                p.readString() ?: "",
                p.readValue(Boolean::class.java.classLoader) as Boolean?,
                p.readString(),
                p.readParcelable(IKAdSizeDto::class.java.classLoader),
                p.readString(),
                p.readValue(Boolean::class.java.classLoader) as Boolean?,
            )

            // Gives an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<IKSdkProdWidgetDetailDto?> = arrayOfNulls(size)
        }
    }
}
