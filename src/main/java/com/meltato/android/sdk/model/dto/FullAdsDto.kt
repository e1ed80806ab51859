/*
 * Holds one Room row (also Parcelable) of start and in-app full-ad unit ids and network names, and
 * picks which id and network to use when they are read. When FeatureFlags.isOtAdEnabled is on and
 * AdConfigHolder.otAdConfigs is present, each getter looks up a full-ad config that has a
 * non-blank network and prefers its values. In every other case, including a failed lookup or a
 * null unit id, the stored column is returned. Once a matching config is found, it is cached on
 * the instance and reused for later calls.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "full_ads_dto")
data class FullAdsDto(
    @PrimaryKey(autoGenerate = true) var idAuto: Int,
    @ColumnInfo(name = "startId") var startId: String, //adUnitId
    @ColumnInfo(name = "startAdsName") var startAdsName: String,
    @ColumnInfo(name = "inAppId") var inAppId: String,
    @ColumnInfo(name = "inAppAdsName") var inAppAdsName: String,
    @ColumnInfo(name = "fullAdsDetails") var fullAdsDetails: ArrayList<FullAdsDetails>,
    @ColumnInfo(name = "customAppId") var customAppId: String?,
    @ColumnInfo(name = "customAppAdsName") var customAppAdsName: String?,
) : Parcelable {

    /**
     * Not a table column. It stays null until a match is found, so a failed lookup is tried again
     * on the next call.
     */
    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Finds and caches the full-ad config that names an ads network
    private fun getOtAdFDto(): OtAdFDto? {
        if (otAdFDto == null) {
            // With no config list, nothing is cached and null is returned.
            val list = AdConfigHolder.otAdConfigs ?: return null
            otAdFDto = list.find {
                it.adsFormat == AdsType.FULL_AD.value &&
                !it.adsNetwork.isNullOrBlank()
            }
        }
        return otAdFDto
    }

    fun getStartAdsNetwork(): String {
        // Both network getters return the same cached config's network.
        return if (FeatureFlags.isOtAdEnabled && AdConfigHolder.otAdConfigs != null) {
            getOtAdFDto()?.adsNetwork ?: startAdsName
        } else {
            startAdsName
        }
    }

    fun getInAppAdsNetwork(): String {
        return if (FeatureFlags.isOtAdEnabled && AdConfigHolder.otAdConfigs != null) {
            getOtAdFDto()?.adsNetwork ?: inAppAdsName
        } else {
            inAppAdsName
        }
    }

    fun getStartUnitId(): String {
        return if (FeatureFlags.isOtAdEnabled && AdConfigHolder.otAdConfigs != null) {
            // Picks the entry whose trimmed unitType is "start", or else the one with the highest
            // priority (null counts as 0). For example, priorities 2 and null pick the entry with
            // 2. startId is used when the config has no data or the chosen unitId is null.
            val dataList = getOtAdFDto()?.data ?: return startId
            (dataList.find { it.unitType?.trim() == "start" }
                ?: dataList.maxByOrNull { it.priority ?: 0 }
                ?: dataList.firstOrNull())?.unitId
                ?: startId
        } else {
            startId
        }
    }

    fun getInAppUnitId(): String {
        return if (FeatureFlags.isOtAdEnabled && AdConfigHolder.otAdConfigs != null) {
            // Uses the same choice as getStartUnitId, but matches unitType "inapp" and falls back
            // to inAppId.
            val dataList = getOtAdFDto()?.data ?: return inAppId
            (dataList.find { it.unitType?.trim() == "inapp" }
                ?: dataList.maxByOrNull { it.priority ?: 0 }
                ?: dataList.firstOrNull())?.unitId
                ?: inAppId
        } else {
            inAppId
        }
    }
}
