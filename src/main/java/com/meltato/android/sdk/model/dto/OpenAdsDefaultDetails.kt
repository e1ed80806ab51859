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
     * writeToParcel here; the inherited fields follow them, read by OpenAdsDetails' own reader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
        val base = OpenAdsDetails(parcel)
        idAuto = base.idAuto
        itemAds = base.itemAds
        firstAdsMode = base.firstAdsMode
        inAppAdsMode = base.inAppAdsMode
        expiredDate = base.expiredDate
    }

    /**
     * Writes its own two fields, then the inherited idAuto, itemAds, modes and expiredDate.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(validDate)
        out.writeString(adsName)
        super.writeToParcel(out, flags)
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
