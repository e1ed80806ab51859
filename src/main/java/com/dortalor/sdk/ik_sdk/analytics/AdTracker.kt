/*
 * Builds analytics events for ads and hands them to AnalyticsSender. Show and load events both go
 * out as "ad_track" with fixed format, status and action fields plus any extra pairs from the
 * caller. Revenue is logged under several keys with one shared value, and that value can first be
 * scaled down on one exact device setup.
 */
package com.dortalor.sdk.ik_sdk.analytics

import android.os.Build
import android.os.Bundle
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.init.AdFormatMapper
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.dortalor.sdk.ik_sdk.core.BillingManager
import com.dortalor.sdk.ik_sdk.db.SdkDefaults
import java.util.Locale

object AdTracker {

    /**
     * An Exception thrown while building or sending the bundle is printed and swallowed, so
     * tracking a show cannot break the caller.
     */
    fun trackAdShow(adFormat: String, adStatus: String, screen: String, vararg multiValue: Pair<String, String>) {
        try {
            val bundle = Bundle().apply {
                putString("status_internet", if (AppForegroundManager.isInternetAvailable) "yes" else "no")
                putString("sub_ad_format", adFormat)
                putString("ad_format", AdFormatMapper.mapAdFormat(adFormat))
                putString("placement", screen)
                putString("ad_status", adStatus)
                putString("ad_action", "show")
                // Extra pairs are written after the fixed keys, so a pair that reuses a key such
                // as "placement" replaces the fixed value in the bundle.
                multiValue.forEach { (key, value) -> putString(key, value) }
            }
            AnalyticsSender.sendBundleEvent("ad_track", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackAdRevenue(
        adNetwork: String,
        revenue: Double,
        currency: String?,
        mediationPlatform: String?,
        adPlatform: String?,
        adFormat: String,
        screen: String
    ) {

        // Revenue from purchased users is logged under its own key instead of the all-user key.
        val keyRevenue = if (BillingManager.isPurchasedUser) {
            AdsManager.AD_REVENUE_NOT_ADS_USER_KEY
        } else {
            AdsManager.AD_REVENUE_ALL_USER_KEY
        }

        // Giảm doanh thu cho Pixel 5 (API 33) tại "us" khi cờ được bật
        var adjustedValue: Double = revenue
        // All four checks must pass: the "us" default, API 33, the brand and model strings, and
        // the flag. On a match, revenue 0.005 becomes 0.003, and every log call below receives
        // that adjusted value.
        if (SdkDefaults.defaultValue == "us") {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) { // API 33
                if (Build.BRAND.lowercase(Locale.ROOT) == "google") {
                    if (Build.MODEL.lowercase(Locale.ROOT) == "pixel 5" && AdsManager.isEnableFixBug33Pixel5Value) {
                        adjustedValue = revenue * 0.6
                    }
                }
            }
        }

        AnalyticsSender.logAdRevenue(keyRevenue, adjustedValue, currency, mediationPlatform, adPlatform, adNetwork, adFormat, screen)

        // The same value is logged a second time under the secondary key, whatever the purchase
        // state.
        AnalyticsSender.logAdRevenue(AdsManager.AD_REVENUE_SECONDARY_KEY, adjustedValue, currency, mediationPlatform, adPlatform, adNetwork, adFormat, screen)

        // runCatching drops any failure here. A null currency is sent as "USD", and formats map to
        // ad types, so "rewarded_inter" becomes "rewarded_video" and an unlisted format becomes
        // "unknown".
        runCatching {
            AnalyticsSender.logRevenue(
                AdsManager.AD_REVENUE_KEY, adjustedValue, currency ?: "USD",
                mapOf("ad_type" to when (adFormat) {
                    "inter", "open" -> "interstitial"
                    "banner", "banner_inline", "banner_collapse" -> "banner"
                    "native", "native_banner" -> "native"
                    "reward", "rewarded_inter" -> "rewarded_video"
                    else -> "unknown"
                })
            )
        }
    }

    @JvmStatic
    fun logEvent(eventName: String, vararg param: Pair<String, String>) {
        AnalyticsSender.sendEvent(eventName, false, *param)
    }

    fun trackAdLoad(
        startTime: Long,
        priority: Int,
        adFormat: String,
        adUnit: String,
        adNetwork: String,
        adStatus: String,
        adUUID: String,
        vararg multiValue: Pair<String, String>
    ) {
        // Elapsed milliseconds since startTime, so a start 1500 ms ago gives "1500". A startTime
        // later than now gives a negative value.
        val time = runCatching { System.currentTimeMillis() - startTime }.getOrNull() ?: 0L
        AnalyticsSender.sendEvent(
            "ad_track",
            false,
            "time" to time.toString(),
            "priority" to priority.toString(),
            "ad_network" to adNetwork,
            "ad_unit_name" to adUnit,
            "sub_ad_format" to adFormat,
            "ad_format" to AdFormatMapper.mapAdFormat(adFormat),
            "ad_status" to adStatus,
            "ad_action" to "load",
            "ad_custom_id" to adUUID,
            *multiValue
        )
    }
}
