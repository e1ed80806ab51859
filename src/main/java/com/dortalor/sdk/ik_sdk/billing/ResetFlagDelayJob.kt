/*
 * Clears BillingHolder.isBusy after suspending for twenty seconds.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.delay

internal class ResetFlagDelayJob {
    suspend fun run() {
        delay(20_000L)
        BillingHolder.isBusy = false
    }
}
