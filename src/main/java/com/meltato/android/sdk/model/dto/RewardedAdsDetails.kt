/*
 * Holds one screen's reward-ad settings as a Room row keyed by screenName. The adUnitId and
 * adsNetwork getters can replace the stored idAds and adsName with values from a shared reward
 * config when the other-ads feature flag is on. Only the five columns are parcelled, and the
 * looked-up config is cached per instance.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags

@Entity(tableName = "rewarded_ads_dto")
data class RewardedAdsDetails(
    @ColumnInfo(name = "enableAds") var enableAds: Boolean,
    @ColumnInfo(name = "adsName") var adsName: String,
    @ColumnInfo(name = "idAds") var idAds: String,
    @ColumnInfo(name = "screenName") @PrimaryKey var screenName: String,
    @ColumnInfo(name = "adsType") var adsType: String,
) : Parcelable {

    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Caches the first reward-format config that names an ad network
    private fun getOtAdFDto(): OtAdFDto? {
        // The lookup runs only while the cache is null, so a miss is retried on every call. Once a
        // match is found it is kept even if AdConfigHolder changes later.
        if (otAdFDto == null) {
            val otherAdConfigs = AdConfigHolder.otherAdConfigs
            otAdFDto = if (otherAdConfigs != null) {
                otherAdConfigs.firstOrNull {
                    it.adsFormat == AdsType.REWARD_AD.value &&
                            !it.adsNetwork.isNullOrBlank()
                }
            } else {
                null
            }
        }
        return otAdFDto
    }

    /**
     * If a config is found but its data list is empty or has no unitId, the stored idAds is
     * returned instead.
     */
    val adUnitId: String
        get() {
            return if (FeatureFlags.isOtherAdsEnabled && AdConfigHolder.otherAdConfigs != null) {
                val otAdFDto = getOtAdFDto()
                otAdFDto?.data?.firstOrNull()?.unitId ?: idAds
            } else {
                idAds
            }
        }

    /**
     * If the flag is off, the configs are null, or no reward config names a network, the stored
     * adsName is returned.
     */
    val adsNetwork: String
        get() {
            return if (FeatureFlags.isOtherAdsEnabled && AdConfigHolder.otherAdConfigs != null) {
                val otAdFDto = getOtAdFDto()
                otAdFDto?.adsNetwork ?: adsName
            } else {
                adsName
            }
        }

    /**
     * The field order here must match the constructor reads in createFromParcel, with enableAds
     * carried as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enableAds) 1 else 0)
        out.writeString(adsName)
        out.writeString(idAds)
        out.writeString(screenName)
        out.writeString(adsType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RewardedAdsDetails> {
        /**
         * The non-null assertions hold because writeToParcel only ever writes non-null strings for
         * these fields.
         */
        override fun createFromParcel(parcel: Parcel) = RewardedAdsDetails(
            enableAds = parcel.readInt() != 0,
            adsName = parcel.readString()!!,
            idAds = parcel.readString()!!,
            screenName = parcel.readString()!!,
            adsType = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RewardedAdsDetails?> = arrayOfNulls(size)
    }
}
