/*
 * Holds one ad slot's mediation settings and works out its ad network and unit ID, using an entry
 * from AdConfigHolder.adList, matched by adsFormat, in place of the stored adsName and idAds. Both
 * adUnitId and the adsNetwork getter fall back to the stored values when FeatureFlags.enabled is
 * false, when the list is null or when no usable entry exists. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags

data class SdkMediationDetail(
    var adsName: String? = null,
    var idAds: String? = null,
    var priority: Int? = 0,
    var number: Int? = 0,
    val adsFormat: String = "",
): Parcelable {

    /**
     * Cached lookup result, kept out of Room columns; a null result is not cached, so the search
     * runs again on later calls.
     */
    @Ignore
    private var otAdFDto: OtAdFDto? = null

    private fun getOtAdFDto(): OtAdFDto? {
        if (otAdFDto == null) {
            otAdFDto = AdConfigHolder.adList?.firstOrNull { f: OtAdFDto ->
                f.adsFormat == adsFormat && !f.adsNetwork.isNullOrBlank()
            }
        }
        return otAdFDto
    }

    fun adUnitId(targetAdNetwork: String): String {
        if (!FeatureFlags.enabled) return idAds ?: ""
        if (AdConfigHolder.adList == null) return idAds ?: ""
        // This compares against the resolved adsNetwork, so list overrides apply only when the
        // caller asks for the network that the list entry names.
        if (targetAdNetwork != adsNetwork) return idAds ?: ""
        val otAdFDto = getOtAdFDto() ?: return idAds ?: ""
        val data = otAdFDto.data ?: return idAds ?: ""
        // Item with the same priority, otherwise the first one
        val item = data.find {
            it?.priority == priority
        } ?: data.firstOrNull()
        return item?.unitId?.let {
            if (it.isBlank()) idAds else it
        } ?: (idAds ?: "")
    }

    val adsNetwork: String
        get() {
            if (!FeatureFlags.enabled) return adsName ?: ""
            if (AdConfigHolder.adList == null) return adsName ?: ""
            return getOtAdFDto()?.adsNetwork ?: (adsName ?: "")
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority!!)
        }
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        }
        parcel.writeString(adsFormat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDetail> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDetail {
            return SdkMediationDetail(parcel)
        }

        override fun newArray(size: Int): Array<SdkMediationDetail?> {
            return arrayOfNulls(size)
        }
    }

}
