package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.content.Context
import app.ads.callbacks2.BillingCallback
import app.ads.callbacks2.BillingInitListener
import app.ads.callbacks2.BillingOutcomeListener
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the SDK's one PurchaseRepository, created on the first start, and the state the billing
 * callbacks share: the owner's listener, the init flags, a main-thread scope for delivering results.
 */
object BillingHolder {
    @JvmStatic
    var repository: PurchaseRepository? = null
        /**
         * Only start() assigns it, so once set it stays the same repository for the process.
         */
        private set

    /** The owner's listener; BillingCallback forwards the repository's events to it. */
    @JvmField
    var listener: BillingListener? = null

    /** The owner's init listener, told once a connection attempt ends. */
    @JvmField
    var initListener: BillingInitListener? = null

    /** True while a connection attempt runs. */
    @JvmField
    @Volatile
    var initializing = false

    /** Set once billing has reported initialized, restored or failed, so waiting code goes on. */
    @JvmField
    @Volatile
    var initDone = false

    /** Set while a purchase flow is open (ResetFlagDelayJob clears it). */
    @JvmField
    @Volatile
    var isBusy = false

    /**
     * SupervisorJob keeps one failing post from cancelling the scope, so later posts still run.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The app's key for purchase signatures (a base64 RSA public key); the app gives none, so none verifies. */
    @JvmField
    var key: String? = null

    /** Creates the repository once, sets [listener] on it and connects; later calls reuse it. */
    @JvmStatic
    fun start(context: Context, inAppIds: List<String>, subsIds: List<String>, listener: BillingListener?,
              callback: BillingInitCallback?): PurchaseRepository {
        // Once a repository exists, the product lists of later calls are ignored; only the
        // listener is replaced and a connection started again.
        val repo = repository ?: PurchaseRepository(context, inAppIds, subsIds).also { repository = it }
        repo.billingListener = listener
        repo.startConnection(callback)
        return repo
    }

    /** Debug log of the billing flow under [tag]; [message] is built only when logged. */
    @JvmStatic
    fun log(tag: String, message: () -> String) = AdLogger.logD("IKBilling_$tag", message)

    /** Runs [block] on the main thread, after the current callback returns. */
    @JvmStatic
    fun post(block: () -> Unit) {
        scope.launch { block() }
    }

    /** Starts the purchase flow of the in-app product [productId]; [listener] hears how it ends. */
    @JvmStatic
    fun handlePurchase(activity: Activity, productId: String, listener: PurchaseListener?) {
        val repo = repository
        // Without a repository, start() has not run; the listener fails at once with
        // BILLING_ERROR_INITIALIZE_PURCHASE and no flow opens.
        if (repo == null) {
            listener?.onPurchaseFailure(productId, IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)
            return
        }
        scope.launchSafely {
            // A null listener is replaced with PurchaseLauncherCallback(null), so the repository
            // always has one to report to.
            repo.launchPurchaseCoroutine(productId, BillingClient.ProductType.INAPP,
                listener ?: PurchaseLauncherCallback(null), activity)
        }
    }

    /**
     * Tells [listener] whether the user owns any product: from the purchases kept on the device
     * unless [forceRefresh], else (or when none is kept) from the library's purchase lists.
     */
    @JvmStatic
    suspend fun restorePurchases(listener: BillingOutcomeListener?, forceRefresh: Boolean) {
        val repo = repository
        // Kept purchases answer first unless forceRefresh; for example, one cached in-app entry
        // makes owned true with no library call.
        var owned = !forceRefresh && repo != null && (repo.inAppCache.entries.isNotEmpty() || repo.subsCache.entries.isNotEmpty())
        // The library is asked only while connected; when disconnected with nothing kept, the
        // result is onBillingFail.
        if (!owned && repo != null && repo.isConnected) {
            // any stops at the first type that has purchases, so SUBS is not queried when INAPP
            // already has one; a null result counts as none.
            owned = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
                .any { !repo.queryPurchases(it).isNullOrEmpty() }
        }
        // post delivers the answer on the main thread, whatever thread this function resumed on.
        post { if (owned) listener?.onBillingSuccess() else listener?.onBillingFail() }
    }

    /** trackingIAP: a processed purchase (PurchaseProcessor). */
    @JvmStatic
    fun trackPurchaseProcess(productId: String, info: PurchaseInfo, isPurchase: Boolean) =
        log("trackingIAP") { "track productId=$productId orderId=${info.purchaseData?.orderId} isPurchase=$isPurchase" }

    /** trackingIAP: the details (price) of a purchased in-app product, logged with it. */
    suspend fun queryInAppPurchases(productId: String, info: PurchaseInfo) =
        InAppDetailsQuery(productId, detailsLog(productId, info)).run()

    /** trackingIAP: the details (price) of a purchased subscription, logged with it. */
    suspend fun querySubscriptions(productId: String, info: PurchaseInfo) =
        QuerySubsPurchases(productId, detailsLog(productId, info)).run()

    /**
     * The details are only logged; neither success nor error reaches the owner's listener.
     */
    private fun detailsLog(productId: String, info: PurchaseInfo) = object : BillingCallback {
        override fun onSuccess(result: Any?) =
            log("trackingIAP") { "productId=$productId orderId=${info.purchaseData?.orderId} details=$result" }

        override fun onError(error: IKBillingError) = log("trackingIAP") { "productId=$productId details error=$error" }
    }

    /** Drops the cached purchase of [productId] (consumed or refunded). */
    @JvmStatic
    fun removeEntry(productId: String) {
        // The entry is removed from both caches, so the caller need not know the product's type; a
        // null repository does nothing.
        repository?.inAppCache?.removeEntry(productId)
        repository?.subsCache?.removeEntry(productId)
    }
}
