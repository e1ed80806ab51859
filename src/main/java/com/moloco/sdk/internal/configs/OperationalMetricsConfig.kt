/*
 * Holds whether operational metrics are reported, the reporting URL, and the polling interval in
 * seconds.
 */
package com.moloco.sdk.internal.configs

internal data class OperationalMetricsConfig(
    val enabled: Boolean,
    val reportingUrl: String,
    val pollingIntervalSeconds: Int
)
