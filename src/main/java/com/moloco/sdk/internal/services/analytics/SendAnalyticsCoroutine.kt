package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.NoPayloadReporting

/**
 * Sends analytics events without payload reporting.
 *
 * @param timeoutMs Passed to the event store when building the request.
 */
internal suspend fun AnalyticsSender.sendAnalytics(timeoutMs: Long) {
    // The URL is built with NoPayloadReporting and analyticsUrl, then handed to the persistent
    // request.
    eventStore.buildEventUrl(timeoutMs, NoPayloadReporting, configService.config.analyticsUrl).also {
        persistentHttpRequest.send(it)
    }
}
