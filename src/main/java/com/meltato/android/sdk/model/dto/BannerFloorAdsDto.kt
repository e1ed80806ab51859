/*
 * Defines a Room table row that is also Parcelable, holding three optional lists of AdsFloorDetail
 * plus a load mode and a name. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: id, banners, natives, bannerClps, loadMode, adsName. Each list goes through
 * writeDetails on the way out and readDetails on the way back in, so the two helpers must keep the
 * same layout.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "banner_floor_dto")
data class BannerFloorAdsDto(
    @PrimaryKey(autoGenerate = true) var idAuto : Int,
    @ColumnInfo(name = "banners") val banners: List<AdsFloorDetail>?,
    @ColumnInfo(name = "natives") val natives: List<AdsFloorDetail>?,
    @ColumnInfo(name = "bannerClps") val bannerClps: List<AdsFloorDetail>?,
    @ColumnInfo(name = "loadMode") val loadMode: String?,
    @ColumnInfo(name = "adsName") val adsName: String?
) : Parcelable {
    /**
     * Reads must follow the exact write order in writeToParcel; swapping two list reads would put
     * banners into natives without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        readDetails(parcel),
        readDetails(parcel),
        readDetails(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        writeDetails(parcel, banners, flags)
        writeDetails(parcel, natives, flags)
        writeDetails(parcel, bannerClps, flags)
        parcel.writeString(loadMode)
        parcel.writeString(adsName)
    }

    // Writes a presence flag, then the size and each element without per-element flags
    private fun writeDetails(parcel: Parcel, details: List<AdsFloorDetail>?, flags: Int) {
        // A null list writes only the 0 marker, while an empty list writes 1 then 0, so
        // readDetails can bring back null and empty as different values.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (detail in details) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerFloorAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerFloorAdsDto {
            return BannerFloorAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<BannerFloorAdsDto?> {
            return arrayOfNulls(size)
        }

        /**
         * For the data 1, 2, elemA, elemB, this reads the flag, then the size 2, and makes two
         * createFromParcel calls that consume the elements in order.
         */
        private fun readDetails(parcel: Parcel): ArrayList<AdsFloorDetail>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<AdsFloorDetail>(size)
            for (index in 0 until size) {
                list.add(AdsFloorDetail.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
