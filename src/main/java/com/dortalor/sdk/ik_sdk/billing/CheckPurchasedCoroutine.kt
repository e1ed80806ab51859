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
        val repository = BillingHolder.manager.repository
        // A missing repository counts as not purchased.
        val purchased = if (repository == null) false else repository.store.isPurchased(productId)
        if (purchased) {
            BillingHolder.manager.trace("subscribe") { logAlreadyPurchased() }
            // An owned product ends here without notifying the listener.
            return
        }
        BillingHolder.manager.trace("subscribe") { logStartProcess() }
        // The repository is read again; if it is null now, nothing starts and the listener is
        // never called.
        val repo = BillingHolder.manager.repository ?: return
        val handler = SubscribeResultHandler(listener)
        // The purchase flow for the "subs" type runs on the default dispatcher.
        withContext(Dispatchers.Default) {
            NetworkAdapter2(repo, productId, "subs", handler, activity).run()
        }
    }

    companion object {
        private fun logAlreadyPurchased(): String = " onProductAlreadyPurchased"
        private fun logStartProcess(): String = "start process"
    }
}
