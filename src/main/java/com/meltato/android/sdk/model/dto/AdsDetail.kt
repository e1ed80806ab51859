/*
 * AdsDetail holds one ad slot's settings and travels between Android components as a Parcelable.
 * When FeatureFlags.enabled is set and AdConfigHolder has an override list, adsNetwork and
 * adUnitId() take their values from the first override whose format equals adsType and whose
 * network is non-blank. Otherwise they fall back to adsName and idAds. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags

data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority : Int = 0,
    val adsPosition : String = "",
    val collapseSize : String? = "",
    val collapseCount : Int? = 0,
    val reloadTime : Long? = 0,

): Parcelable {
    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Cached lookup of the override config matching this ad format with a non-blank network.
    private fun resolveOtAdFDto(): OtAdFDto? {
        // A null result is not cached, so a miss repeats the search on every call.
        if (otAdFDto == null) {
            otAdFDto = com.google.sdk_bmik.AdConfigHolder.otAdFDtos?.firstOrNull {
                it.adsFormat == adsType && !it.adsNetwork.isNullOrBlank()
            }
        }
        return otAdFDto
    }

    fun adUnitId(targetAdNetwork: String): String {
        if (!FeatureFlags.enabled || com.google.sdk_bmik.AdConfigHolder.otAdFDtos == null) return idAds
        // Overrides apply only when the caller asks for the network this ad resolves to.
        if (targetAdNetwork != adsNetwork) return idAds
        val d = resolveOtAdFDto()?.data ?: return idAds
        // If this ad has priority 2 and the items have priorities [1, 2], the second item is
        // chosen. When no priority matches, the first item is used.
        val item = d.firstOrNull { it.priority != null && it.priority == priority } ?: d.firstOrNull()
        return item?.unitId?.takeIf { it.isNotBlank() } ?: idAds
    }

    val adsNetwork: String
        get() {
            if (!FeatureFlags.enabled || com.google.sdk_bmik.AdConfigHolder.otAdFDtos == null) return adsName
            return resolveOtAdFDto()?.adsNetwork ?: adsName
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(adsType)
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeInt(priority)
        parcel.writeString(adsPosition)
        parcel.writeString(collapseSize)
        // Each nullable number is written as a 0/1 presence flag, followed by the value only when
        // the flag is 1.
        if (collapseCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collapseCount)
        }
        if (reloadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reloadTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail {
            // The !! reads assume these strings were written non-null.
            return AdsDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AdsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
