package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * The SDK's one hold on the Play Billing library: the client, its connection (retried by
 * BillingSetupListener), product queries and purchase updates, all reported to [billingListener].
 * Nothing here marks a product bought except a purchase the library returns.
 */
class PurchaseRepository(
    context: Context,
    val inAppProducts: List<String>,
    val subsProducts: List<String>,
) : PurchasesUpdatedListener {
    /**
     * The main dispatcher runs the reconnect and loop coroutines on the main thread; SupervisorJob
     * keeps one failed child from cancelling the rest.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The application context keeps the client from holding an activity beyond its life.
     */
    val client: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    var billingListener: BillingListener? = null
    /** Delay before the next reconnect; reset to 2 s by a successful setup, doubled by each retry up to 15 min. */
    var connectRetryInterval = 2000L
    var isBackgroundLoopStarted = false
    var initialized = false
    var lastError: IKBillingError? = null
    /** Prices fetched from the library, by product id. */
    val products = ConcurrentHashMap<String, SdkProductDetails>()
    /** Purchases kept on the device, per product type. */
    internal val inAppCache = LocalPurchaseCache(context, "inapp")
    internal val subsCache = LocalPurchaseCache(context, "subs")
    /** The listener of each purchase flow still open, by product id; told when the library reports it. */
    val pendingCallbacks = ConcurrentHashMap<String, PurchaseListener>()
    /** "type:productId[:uuid]" of the last purchase flow started. */
    var developerPayload: String? = null
    /**
     * This reflects the client's live readiness, not the initialized flag.
     */
    val isConnected: Boolean get() = client.isReady
    /** The subscription a running upgrade flow replaces. */
    var pendingOldProductId: String? = null
    /** Set once the library said subscription upgrades are supported. */
    var subsUpdateSupported = false
    /** The library's response code to the last purchase query. */
    @Volatile
    private var lastQueryCode = BillingClient.BillingResponseCode.OK
    /**
     * This count is shared with every BillingSetupListener this repository creates, so the retry
     * count survives reconnects.
     */
    private val retry = Ref.IntRef()
    private var backgroundLoop: Job? = null

    fun startConnection(callback: BillingInitCallback?) {
        client.startConnection(BillingSetupListener(this, callback, retry))
    }

    fun reconnectWithRetry(callback: BillingInitCallback?) {
        // The current interval is waited, then doubled for next time: 2 s, 4 s, 8 s and so on; the
        // ninth wait is 512 s, and the tenth is capped at 900 000 ms (15 min).
        val wait = connectRetryInterval
        connectRetryInterval = (connectRetryInterval * 2).coerceAtMost(900_000L)
        scope.launch {
            delay(wait)
            // The connection is skipped if the client reconnected during the wait, so overlapping
            // retries do not start a second one.
            if (!client.isReady) startConnection(callback)
        }
    }

    /** Keeps the connection up once it has worked: checks every minute and reconnects when dropped. */
    suspend fun runBackgroundConnectLoop() {
        isBackgroundLoopStarted = true
        // This records the scope's job, so the loop counts as running until the scope is
        // cancelled.
        backgroundLoop = scope.coroutineContext[Job]
        while (scope.isActive) {
            // The first check comes one minute after the loop starts, not at once.
            delay(60_000L)
            if (!client.isReady) startConnection(null)
        }
    }

    fun isBackgroundConnectLoopRunning(): Boolean = isBackgroundLoopStarted && backgroundLoop?.isActive == true

    fun reconnect() = startConnection(null)

    fun trackProduct(productId: String) = BillingHolder.log("purchase") { "launch productId=$productId" }

    fun reportError(code: IKSdkBillingErrorCode, cause: Throwable?) = handleConnectionError(code, cause)

    /**
     * Reports the purchase of [productId] kept on the device to [listener]: success with it, or
     * BILLING_ITEM_NOT_OWNED when none is kept.
     */
    suspend fun process(productId: String, listener: PurchaseListener?) {
        // The in-app cache is checked first; a product kept in both caches reports the in-app
        // purchase.
        val info = inAppCache.getPurchase(productId) ?: subsCache.getPurchase(productId)
        if (info != null) listener?.onPurchaseSuccess(info, productId)
        else listener?.onPurchaseFailure(productId, IKSdkBillingErrorCode.BILLING_ITEM_NOT_OWNED)
    }

    /** Consumes the kept in-app purchase of [productId] so it can be bought again; [listener] hears the result. */
    suspend fun refreshPurchase(productId: String, listener: com.dortalor.sdk.ik_sdk.billing.PurchaseListener) {
        val info = inAppCache.getPurchase(productId)
        val token = info?.purchaseData?.purchaseToken
        // Without a kept token nothing is sent to the library; the listener hears
        // BILLING_ITEM_NOT_OWNED.
        if (token == null) {
            listener.onPurchaseError(IKSdkBillingErrorCode.BILLING_ITEM_NOT_OWNED)
            return
        }
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // The entry is dropped only after the library confirms the consume, so a failed
                // consume leaves it kept.
                inAppCache.removeEntry(productId)
                listener.onPurchased(info)
            } else {
                listener.onPurchaseError(mapResponseCodeToIKErrorCode(result.responseCode))
            }
        }
    }

    /** The purchases of [type] the library says the user owns, kept on the device; null when it could not answer. */
    suspend fun queryPurchases(type: String): List<Purchase>? {
        // lastQueryCode is set before resuming, so a caller can map a null result to its error
        // (see dispatch).
        val list = suspendCancellableCoroutine<List<Purchase>?> { c ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                lastQueryCode = result.responseCode
                // Any non-OK code yields null, which callers treat as no answer rather than no
                // purchases.
                c.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else null)
            }
        } ?: return null
        val cache = if (type == BillingClient.ProductType.SUBS) subsCache else inAppCache
        // PENDING and other states are dropped; only PURCHASED purchases are kept and returned.
        val owned = list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // One purchase may cover several products; each product id is saved with the same purchase
        // JSON and signature.
        owned.forEach { p -> p.products.forEach { cache.savePurchase(it, PurchaseInfo(p.originalJson, p.signature, type)) } }
        return owned
    }

    /** Product ids of the subscriptions the app sells. */
    fun getProductIds(): List<String> = subsProducts

    /**
     * Asks the library for the purchases of [type], keeps the owned ones on the device, then tells
     * [listener]: onPurchased(null) when it answered, else the error.
     */
    fun dispatch(type: String, productIds: List<String>, listener: com.dortalor.sdk.ik_sdk.billing.PurchaseListener) {
        BillingHolder.log("purchase") { "query $type purchases, products=$productIds" }
        scope.launchSafely {
            // An empty list still counts as an answer and reports onPurchased(null).
            if (queryPurchases(type) != null) listener.onPurchased(null)
            else listener.onPurchaseError(IKSdkBillingErrorCode.fromResponseCode(lastQueryCode))
        }
    }

    /** Hands [info] to [listener] on the main thread. */
    fun dispatch(info: PurchaseInfo?, listener: com.dortalor.sdk.ik_sdk.billing.PurchaseListener) =
        BillingHolder.post { listener.onPurchased(info) }

    /** Hands [error] to [listener] on the main thread. */
    fun dispatch(error: IKSdkBillingErrorCode, listener: com.dortalor.sdk.ik_sdk.billing.PurchaseListener) =
        BillingHolder.post { listener.onPurchaseError(error) }

    fun mapResponseCodeToIKErrorCode(responseCode: Int): IKSdkBillingErrorCode =
        IKSdkBillingErrorCode.fromResponseCode(responseCode)

    fun handleConnectionError(code: IKSdkBillingErrorCode, cause: Throwable?) {
        lastError = IKBillingError(code)
        billingListener?.onBillingError(code, cause)
    }

    /** Asks the library for the details of [productIds] of [type] ("inapp" or "subs"). */
    fun queryProducts(type: String, productIds: List<String>, listener: BillingErrorListener) {
        // An empty id list fails at once with BILLING_PRODUCT_NOT_FOUND instead of querying the
        // library.
        if (productIds.isEmpty()) {
            listener.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND))
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        client.queryProductDetailsAsync(params) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                val error = IKBillingError(mapResponseCodeToIKErrorCode(result.responseCode))
                // Only library errors are stored as lastError; an empty answer is not.
                storeBillingError(error)
                listener.onError(error)
            } else if (list.isEmpty()) {
                listener.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND))
            } else {
                val details = list.map { SdkProductDetails.from(it) }
                storeFetchedProducts(details)
                listener.onProductsLoaded(details)
            }
        }
    }

    fun fetchProducts(productId: String, type: String, listener: BillingErrorListener) =
        queryProducts(type, listOf(productId), listener)

    fun storeFetchedProducts(list: List<SdkProductDetails>) {
        // Details are keyed by product id, so a later fetch replaces the earlier details of the
        // same product.
        list.forEach { products[it.productId] = it }
    }

    fun storeBillingError(error: IKBillingError) {
        lastError = error
    }

    /**
     * Only purchases in the PURCHASED state are processed (PurchaseProcessCoroutine: signature check, then kept and
     * reported); any other result goes to onBillingError.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK result, a user cancel included, fails every open purchase flow with the same
        // code and empties pendingCallbacks.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            val code = mapResponseCodeToIKErrorCode(result.responseCode)
            handleConnectionError(code, Throwable(result.debugMessage))
            // Keys are copied first and each is removed before its callback, so no listener is
            // told twice even if another path removes it.
            pendingCallbacks.keys.toList().forEach { pendingCallbacks.remove(it)?.onPurchaseFailure(it, code) }
            return
        }
        // Each purchase gets its own coroutine, so one failing check does not hold up the others.
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
            scope.launchSafely { PurchaseProcessCoroutine(purchase, this@PurchaseRepository).run() }
        }
    }
}
