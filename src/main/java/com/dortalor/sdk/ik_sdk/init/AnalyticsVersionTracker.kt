/*
 * Records the SDK's version identifiers with analytics: two user properties set through
 * FirebaseAnalytics, then one "sdk_version_track" event through AnalyticsSender carrying the
 * readable version names.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender

/**
 * Transport-wrapper: track SDK version + user property + analytics event.
 */
internal class AnalyticsVersionTracker(private val context: Context?) {

    /**
     * Each property is written only when a context was supplied, but the event below is sent even
     * with a null context.
     */
    suspend operator fun invoke() {
        context?.let {
            FirebaseAnalytics.getInstance(it)
                .setUserProperty("sdk_version", "4026200")
        }

        context?.let {
            FirebaseAnalytics.getInstance(it)
                .setUserProperty(
                    "sdk_dsr_version",
                    1045100.toString(),
                )
        }

        AnalyticsSender.sendEvent(
            "sdk_version_track",
            false,
            Pair("sdk_version_name", "android-sdk-ads:4.2.62-rc"),
            Pair(
                "sdk_dsr_version_name",
                "pub-samplepub-speedtest-2-release:1.4.51",
            ),
        )
    }
}
