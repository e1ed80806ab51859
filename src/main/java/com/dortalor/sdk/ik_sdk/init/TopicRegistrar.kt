/*
 * Subscribes the device to messaging topics through AdPreloadChecker, chosen by the cached level
 * and the device country. At the Am level only the lean topic is registered. Otherwise a
 * per-country topic is registered, followed by the lean topic.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import java.util.Locale

/**
 * Transport-wrapper: đăng ký topic dựa theo AdConfigCache cho level.
 */
internal class TopicRegistrar(private val context: Context) {

    suspend operator fun invoke() {
        if (AdConfigCache.isAmLevel()) {
            // Register `ikn_sdk_topic_lean` only
            runCatching {
                AdPreloadChecker.prepareTopics()
                AdPreloadChecker.registerTopic("ikn_sdk_topic_lean")
            }
            return
        }

        // Any failure reading the country becomes "ik_ukn"; a code "VN" becomes topic
        // "ikn_sdk_tp_vn".
        val country = runCatching {
            AdPreloadChecker.getCountryCode(context).lowercase(Locale.ROOT)
        }.getOrNull() ?: "ik_ukn"

        try {
            if (AdPreloadChecker.isUnknownCountry(country)) {
                // Register `ikn_sdk_tp_ik_ukn`
                AdPreloadChecker.registerTopic("ikn_sdk_tp_ik_ukn")
                return
            }

            if (country.isBlank()) {
                // Register `ikn_sdk_tp_ik_ukn`
                AdPreloadChecker.registerTopic("ikn_sdk_tp_ik_ukn")
                return
            }

            AdPreloadChecker.registerTopic("ikn_sdk_tp_$country")
            // Wrapped on its own so a failure here is dropped quietly; the country topic is
            // already registered by then.
            runCatching { AdPreloadChecker.registerTopic("ikn_sdk_topic_lean") }
        } catch (e: Throwable) {
            // ignore
        }
    }
}
