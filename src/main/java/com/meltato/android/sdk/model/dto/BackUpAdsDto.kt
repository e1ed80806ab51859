/*
 * Describes a backup ad slot and resolves its network and unit ID from AdConfigHolder.backUpAds
 * when FeatureFlags is enabled. It otherwise uses its own adsName and idAds. The first config for
 * this adsFormat with a non-blank network is cached per instance, and adsNetwork must match the
 * requested network before a configured unit ID is used.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdConfigHolder
import com.google.sdk_bmik.FeatureFlags
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackUpAdsDto(
    val adsName: String? = "",
    val idAds: String? = "",
    val adsFormat: String? = ""
) : Parcelable {
    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Finds and caches the first backup config for this ad format that names an ad network
    private fun getOtAdFDto(): OtAdFDto? {
        if (otAdFDto == null) {
            otAdFDto = AdConfigHolder.backUpAds?.find { dto ->
                dto.adsFormat == adsFormat && !dto.adsNetwork.isNullOrBlank()
            }
        }
        return otAdFDto
    }

    fun adUnitId(targetAdNetwork: String): String {
        if (FeatureFlags.enabled && AdConfigHolder.backUpAds != null && targetAdNetwork == adsNetwork) {
            val dataValue = getOtAdFDto()?.data
            if (dataValue != null) {
                // There is no priority matching here, unlike floor slots; only the first data
                // entry counts.
                val config = dataValue.firstOrNull()
                if (!config?.unitId.isNullOrBlank()) {
                    return config?.unitId ?: idAds ?: ""
                }
            }
            // Every path returns a non-null string, so a null idAds becomes "".
            return idAds ?: ""
        }
        return idAds ?: ""
    }

    val adsNetwork: String
        get() {
            if (FeatureFlags.enabled && AdConfigHolder.backUpAds != null) {
                return getOtAdFDto()?.adsNetwork ?: adsName ?: ""
            }
            return adsName ?: ""
        }
}
