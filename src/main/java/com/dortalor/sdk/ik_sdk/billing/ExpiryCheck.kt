/*
 * Reports whether five minutes have passed since a given start time in epoch milliseconds.
 */
package com.dortalor.sdk.ik_sdk.billing

internal class ExpiryCheck(private val startTime: Long) {
    val isExpired: Boolean
        get() = runCatching {
            // 5 minutes
            return@runCatching System.currentTimeMillis() - this.startTime >= 300_000
        }.getOrNull() == true
}
