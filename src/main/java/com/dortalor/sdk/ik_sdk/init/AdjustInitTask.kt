/*
 * Configures and starts the Adjust SDK from AdConfig and sets the Firebase 'user_campaign' user
 * property from the ad network name. At startup the network comes from the cached 'adjust_network'
 * preference. handleAttribution recomputes the campaign when Adjust reports an attribution and
 * stores the new network for the next launch. Both paths change AppForegroundManager.isReady only
 * while it is false and AdConfig.isEnabled is true, so once it is true it stays true.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.ads.AdConfig
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import java.util.Locale

internal class AdjustInitTask(private val context: Context) {

    fun initialize() {
        val config = AdjustConfig(context, AdConfig.token.trim(), AdConfig.environment).apply {
            runCatching {
                // If the resource lookup throws, runCatching leaves the config without a Facebook
                // app id.
                setFbAppId(context.getString(R.string.facebook_application_id))
            }
        }

        DataUsageCallback.report(3, "", "AdjustConfig", true) { getConfigSummary() }

        SdkLog.trackDeferred { getConfigInfo() }

        // Names are lowercased with Locale.ROOT, so matching ignores case and the device locale.
        val network = (DataPrefs.prefs?.getString("adjust_network", "") ?: "")
            .lowercase(Locale.ROOT)

        if (!AppForegroundManager.isReady) {
            val inList = AdNetworkNames.allNames.contains(network)
            if (AdConfig.isEnabled) {
                AppForegroundManager.isReady = inList
            }
        }

        val campaign = if (AppForegroundManager.isReady) {
            // For example, a cached 'Bigo' becomes 'bigo' and gives 'bigo' if bigoNames lists it;
            // other names give 'meta' when ready, and the result is 'none' when not ready.
            if (AdNetworkNames.bigoNames.contains(network)) "bigo" else "meta"
        } else {
            "none"
        }

        FirebaseAnalytics.getInstance(context).setUserProperty("user_campaign", campaign)

        // The listener has to be set on the config before initSdk reads it.
        config.setOnAttributionChangedListener { attribution -> handleAttribution(context, attribution) }

        Adjust.initSdk(config)
    }

    companion object {

        fun handleAttribution(context: Context, attribution: AdjustAttribution?) {
            if (!AppForegroundManager.isReady) {
                // A null attribution or network gives a null key for matching and stores an empty
                // string in the preference.
                val willSkip = attribution?.network?.lowercase(Locale.ROOT)
                    .let { AdNetworkNames.allNames.contains(it) }
                if (AdConfig.isEnabled) {
                    AppForegroundManager.isReady = willSkip
                }
            }

            val campaign = if (AppForegroundManager.isReady) {
                if (AdNetworkNames.bigoNames.contains(attribution?.network?.lowercase(Locale.ROOT))) "bigo" else "meta"
            } else {
                "none"
            }

            FirebaseAnalytics.getInstance(context).setUserProperty("user_campaign", campaign)

            DataPrefs.prefs?.edit()
                ?.putString("adjust_network", attribution?.network?.lowercase(Locale.ROOT) ?: "")
                ?.apply()

            SdkLog.trackActivityResult("AdjustConfig") { describeAttribution(attribution) }
        }

        fun getConfigSummary(): String {
            return "token = ${AdConfig.token.trim()}, environment = ${AdConfig.environment}"
        }

        fun describeAttribution(attribution: AdjustAttribution?): String {
            return "OnAttributionChangedListener = $attribution"
        }

        fun getConfigInfo(): String {
            return "token = ${AdConfig.token.trim()}, environment = ${AdConfig.environment}"
        }
    }
}
