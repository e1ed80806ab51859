/*
 * Wraps a wifi lookup reply, where records default to an empty list when absent.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map.wifi_analyzer_api

import androidx.annotation.Keep

@Keep
data class WifiAnalyzerApiResponse(
    val status: String? = null,
    val total_records: Int? = null,
    val records: List<WifiRecord> = emptyList()
)
