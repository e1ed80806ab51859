package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.internal.services.events.ConfigService
import com.moloco.sdk.internal.services.events.EventStore
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

/**
 * AnalyticsSender holds what is needed to send analytics events.
 *
 * @param persistentHttpRequest sends the request built for an analytics event.
 * @param eventStore builds the request for an analytics event.
 * @param configService provides the configuration used when building the request.
 */
internal class AnalyticsSender(
    val persistentHttpRequest: PersistentHttpRequest,
    val eventStore: EventStore,
    val configService: ConfigService,
)
