/*
 * Describes one floor-priced ad slot and decides which ad network and unit ID serve it. When
 * FeatureFlags is enabled and AdConfigHolder.floorAds is loaded, the first config for this
 * adsFormat that names a network overrides adsName. That config also supplies a unit ID matched by
 * priority. Otherwise the slot's own adsName and idAds are used.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsFloorDetail(
    val idAds: String,
    val priority: Int,
    val position: String? = "",
    val adsFormat: String? = "",
    var adsName: String? = null
    ) : Parcelable {

    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Finds and caches the first floor config for this ad format that names an ad network
    private fun getOtAdFDto(): OtAdFDto? {
        if (otAdFDto == null) {
            otAdFDto = AdConfigHolder.floorAds?.find { dto ->
                dto.adsFormat == adsFormat && !dto.adsNetwork.isNullOrBlank()
            }
        }
        return otAdFDto
    }

    fun adUnitId(targetAdNetwork: String): String {
        if (FeatureFlags.enabled && AdConfigHolder.floorAds != null && targetAdNetwork == adsNetwork) {
            val dataValue = getOtAdFDto()?.data
            if (dataValue != null) {
                // Example: priority 2 with configs of priority 1 and 3 takes the first entry; if
                // that entry's unitId is blank, idAds is returned.
                val config = dataValue.find { it.priority == priority } ?: dataValue.firstOrNull()
                if (!config?.unitId.isNullOrBlank()) {
                    return config?.unitId ?: idAds
                }
            }
            return idAds
        }
        return idAds
    }

    val adsNetwork: String
        get() {
            if (FeatureFlags.enabled && AdConfigHolder.floorAds != null) {
                return getOtAdFDto()?.adsNetwork ?: adsName ?: ""
            }
            return adsName ?: ""
        }
}
