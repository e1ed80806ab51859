package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.PayloadReporting

/**
 * Sends analytics events with payload reporting.
 *
 * @param timeoutMs Passed to the event store when building the request.
 * @param payloadReportingTtl Passed to the payload reporting event.
 */
internal suspend fun AnalyticsSender.sendPayload(timeoutMs: Long, payloadReportingTtl: Long) {
    // Unlike sendAnalytics, this builds with PayloadReporting, carrying the TTL, and targets
    // payloadUrl.
    eventStore.buildEventUrl(
        timeoutMs,
        PayloadReporting(payloadReportingTtl),
        configService.config.payloadUrl,
    ).also {
        persistentHttpRequest.send(it)
    }
}
