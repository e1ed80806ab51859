package com.dortalor.sdk.ik_sdk.billing

import android.content.Context

/** Holds the SDK's one PurchaseRepository, created on the first start. */
object BillingHolder {
    @JvmStatic
    var repository: PurchaseRepository? = null
        private set

    /** Creates the repository once, sets [listener] on it and connects; later calls reuse it. */
    @JvmStatic
    fun start(context: Context, inAppIds: List<String>, subsIds: List<String>, listener: BillingListener?,
              callback: BillingInitCallback?): PurchaseRepository {
        val repo = repository ?: PurchaseRepository(context, inAppIds, subsIds).also { repository = it }
        repo.billingListener = listener
        repo.startConnection(callback)
        return repo
    }
}
