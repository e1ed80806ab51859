package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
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
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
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
    private val retry = Ref.IntRef()
    private var backgroundLoop: Job? = null

    fun startConnection(callback: BillingInitCallback?) {
        client.startConnection(BillingSetupListener(this, callback, retry))
    }

    fun reconnectWithRetry(callback: BillingInitCallback?) {
        val wait = connectRetryInterval
        connectRetryInterval = (connectRetryInterval * 2).coerceAtMost(900_000L)
        scope.launch {
            delay(wait)
            if (!client.isReady) startConnection(callback)
        }
    }

    /** Keeps the connection up once it has worked: checks every minute and reconnects when dropped. */
    suspend fun runBackgroundConnectLoop() {
        isBackgroundLoopStarted = true
        backgroundLoop = scope.coroutineContext[Job]
        while (scope.isActive) {
            delay(60_000L)
            if (!client.isReady) startConnection(null)
        }
    }

    fun isBackgroundConnectLoopRunning(): Boolean = isBackgroundLoopStarted && backgroundLoop?.isActive == true

    fun mapResponseCodeToIKErrorCode(responseCode: Int): IKSdkBillingErrorCode =
        IKSdkBillingErrorCode.fromResponseCode(responseCode)

    fun handleConnectionError(code: IKSdkBillingErrorCode, cause: Throwable?) {
        lastError = IKBillingError(code)
        billingListener?.onBillingError(code, cause)
    }

    /** Asks the library for the details of [productIds] of [type] ("inapp" or "subs"). */
    fun queryProducts(type: String, productIds: List<String>, listener: BillingErrorListener) {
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
        list.forEach { products[it.productId] = it }
    }

    fun storeBillingError(error: IKBillingError) {
        lastError = error
    }

    /** Only purchases in the PURCHASED state are reported; any other result goes to onBillingError. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            handleConnectionError(mapResponseCodeToIKErrorCode(result.responseCode), Throwable(result.debugMessage))
            return
        }
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
            val type = if (purchase.products.any { it in subsProducts }) BillingClient.ProductType.SUBS
            else BillingClient.ProductType.INAPP
            val info = PurchaseInfo(purchase.originalJson, purchase.signature, type)
            purchase.products.forEach { billingListener?.onProductPurchased(it, info) }
        }
    }
}
