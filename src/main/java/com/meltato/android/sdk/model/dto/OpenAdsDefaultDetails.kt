package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "open_ads_default_dto")
data class OpenAdsDefaultDetails(
    @ColumnInfo(name = "validDate")
    var validDate: String,

    @ColumnInfo(name = "adsName")
    var adsName: String = "",
) : OpenAdsDetails() {
    /**
     * Both strings are written non-null, so the non-null assertions hold for parcels produced by
     * writeToParcel here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes only its own two fields; the inherited idAuto, itemAds and modes are not parcelled
     * and come back as the no-arg defaults.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(validDate)
        out.writeString(adsName)
    }

    companion object CREATOR : Parcelable.Creator<OpenAdsDefaultDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsDefaultDetails {
            return OpenAdsDefaultDetails(parcel)
        }

        override fun newArray(size: Int): Array<OpenAdsDefaultDetails?> {
            return arrayOfNulls(size)
        }
    }
}
