/*
 * Starts a subscription purchase for productId unless BillingHolder.repository's subscription
 * cache already holds it; the launch runs on Dispatchers.Default with a SubscribeResultHandler
 * that relays the outcome to the listener.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import app.ads.callbacks2.BillingOutcomeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckPurchasedCoroutine(
    private val productId: String,
    private var listener: BillingOutcomeCallback?,
    private val activity: Activity,
) {
    suspend fun run() {
        val repository = BillingHolder.repository
        // A missing repository counts as not purchased, so with a null repository the start
        // message is still logged and the method then exits at the next null check without
        // launching anything.
        val purchased = if (repository == null) false else repository.subsCache.containsEntry(productId)
        if (purchased) {
            BillingHolder.log("subscribe") { logAlreadyPurchased() }
            return
        }
        BillingHolder.log("subscribe") { logStartProcess() }
        val repo = BillingHolder.repository ?: return
        val handler = SubscribeResultHandler(listener)
        withContext(Dispatchers.Default) {
            repo.launchPurchaseCoroutine(productId, "subs", handler, activity)
        }
    }

    companion object {
        private fun logAlreadyPurchased(): String = " onProductAlreadyPurchased"
        private fun logStartProcess(): String = "start process"
    }
}
