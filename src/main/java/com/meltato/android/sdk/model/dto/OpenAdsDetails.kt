/*
 * Stores the open-ad configuration as a Room row in open_ads_dto and parcels it, with lookup
 * helpers that pick items by screenName. The Parcel constructor reads in the order writeToParcel
 * writes: idAuto, the item count, each item, then firstAdsMode, inAppAdsMode and expiredDate.
 * Because the class is open, a subclass can write its own fields before calling this writer.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "open_ads_dto")
open class OpenAdsDetails(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,

    @ColumnInfo(name = "item_ads")
    var itemAds: List<OpenAdsItemDetails>,

    @ColumnInfo(name = "first_ads_mode")
    var firstAdsMode: String = "",

    @ColumnInfo(name = "in_app_ads_mode")
    var inAppAdsMode: String = "",

    @ColumnInfo(name = "expired_date")
    var expiredDate: String = "",
) : Parcelable {

    /**
     * Gives an empty item list and "normal" for both ad modes, with expiredDate left at its empty
     * default.
     */
    constructor() : this(0, emptyList(), "normal", "normal")

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.let {
            val size = it.readInt()
            ArrayList<OpenAdsItemDetails>(size).apply {
                repeat(size) {
                    add(OpenAdsItemDetails.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    fun getAdsBid() : List<OpenAdsItemDetails> {
        return itemAds.filter { it.screenName == "ads_bid" }
    }

    fun getAdsBidInApp() : List<OpenAdsItemDetails> {
        return itemAds.filter { it.screenName == "ads_bid_inapp" }
    }

    fun getAdsBidLowNetwork() : List<OpenAdsItemDetails> {
        // Uses the same ads_bid match as getAdsBid but keeps only items with targetLowNetwork set.
        return itemAds.filter { it.screenName == "ads_bid" && it.targetLowNetwork }
    }

    fun getAdsID() : OpenAdsItemDetails? {
        // find returns the first START match, or null when none exists.
        return itemAds.find { it.screenName == ScreenAds.START.value }
    }

    fun getAdsInApp() : OpenAdsItemDetails? {
        return itemAds.find { it.screenName == ScreenAds.IN_APP.value }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idAuto)
        out.writeInt(itemAds.size)
        itemAds.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(firstAdsMode)
        out.writeString(inAppAdsMode)
        out.writeString(expiredDate)
    }

    companion object CREATOR : Parcelable.Creator<OpenAdsDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsDetails {
            return OpenAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<OpenAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
