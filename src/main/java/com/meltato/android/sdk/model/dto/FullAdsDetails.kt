/*
 * Carries display settings for one full-screen ad, including an enable flag, a screen name, a
 * display count, first and next show values and a target ad name. It is Parcelable, and the
 * constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FullAdsDetails(
    var enableAds: Boolean,
    var screenName: String?,
    var displayTimeCount: Int = 1,
    var firstTimeShow: Int,
    var nextTimeShow: Int,
    var targetAdsName: String?
) : Parcelable {
    /**
     * The default of 1 for displayTimeCount only applies to Kotlin calls that leave it out,
     * because here it always comes from the Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // enableAds is stored as 1 or 0 and read back by checking for a nonzero value.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(screenName)
        parcel.writeInt(displayTimeCount)
        parcel.writeInt(firstTimeShow)
        parcel.writeInt(nextTimeShow)
        parcel.writeString(targetAdsName)
    }

    companion object CREATOR : Parcelable.Creator<FullAdsDetails> {
        override fun createFromParcel(parcel: Parcel): FullAdsDetails {
            return FullAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<FullAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
