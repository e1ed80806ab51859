package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.delay

internal class BackoffRetryJob(
    private val owner: PurchaseRepository,
    private val purchase: PendingPurchase,
) {
    suspend fun run() {
        delay(owner.retryDelay)
        owner.retry(purchase)
        // Double the delay for the next attempt, capped at 15 minutes.
        owner.retryDelay = (owner.retryDelay * 2).coerceAtMost(900_000L)
    }
}
