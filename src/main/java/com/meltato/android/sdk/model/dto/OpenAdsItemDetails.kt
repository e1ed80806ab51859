package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags

data class OpenAdsItemDetails(
    var enableAds : Boolean = false,
    var adsName : String = "",
    var idAds : String = "",
    var screenName : String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false,
) : Parcelable {

    // Lưu OtAdFDto để dùng lại bên trong adUnitId(...) và getAdsNetwork()
    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Thử resolve 1 lần rồi cache lại (nếu có)
    private fun getOtAdFDto(): OtAdFDto? {
        // A miss leaves the cache null, so later calls search otherAdConfigs again until a
        // matching entry with a non-blank network appears.
        if (otAdFDto == null) {
            val configs = AdConfigHolder.otherAdConfigs
            otAdFDto = configs?.firstOrNull {
                it.adsFormat == AdsType.OPEN_AD.value && !it.adsNetwork.isNullOrBlank()
            }
        }
        return otAdFDto
    }

    // Lấy unitId theo priority nếu fromConfigs == true, còn không
    // thì dùng trực tiếp idAds.
    fun adUnitId(targetAdNetwork: String): String {

        // Nếu không dùng fromConfigs hoặc không có otherAdConfigs → dùng idAds
        if (!FeatureFlags.fromConfigs || AdConfigHolder.otherAdConfigs == null) {
            return idAds
        }

        // Mạng quảng cáo phải khớp với mạng trong config
        if (targetAdNetwork != getAdsNetwork()) {
            return idAds
        }

        val dto = getOtAdFDto() ?: return idAds
        val dataList = dto.data ?: return idAds

        // Prefer the entry whose priority equals ours, else fall back to the first; an empty list
        // gives null and so idAds.
        val data = dataList.firstOrNull { it.priority == this.priority }
            ?: dataList.firstOrNull()

        return data?.unitId?.takeIf { it.isNotBlank() } ?: idAds
    }

    // Ưu tiên adsNetwork từ config, nếu không có thì dùng adsName
    fun getAdsNetwork(): String {
        if (!FeatureFlags.fromConfigs || AdConfigHolder.otherAdConfigs == null) {
            return adsName
        }
        return getOtAdFDto()?.adsNetwork ?: adsName
    }

    // ============ Parcelable ============

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 ints, and createFromParcel treats any nonzero as true, so the
     * field order here must match the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeInt(priority)
        parcel.writeInt(if (targetLowNetwork) 1 else 0)
    }



    /**
     * Named CREATOR so Parcelable can find the creator as a static field on the class.
     */
    companion object CREATOR : Parcelable.Creator<OpenAdsItemDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsItemDetails {
            // Fields are read in the exact order writeToParcel wrote them; the !! assumes none of
            // the three strings was written as null.
            return OpenAdsItemDetails(
                enableAds = parcel.readInt() != 0,
                adsName = parcel.readString()!!,
                idAds = parcel.readString()!!,
                screenName = parcel.readString()!!,
                priority = parcel.readInt(),
                targetLowNetwork = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
