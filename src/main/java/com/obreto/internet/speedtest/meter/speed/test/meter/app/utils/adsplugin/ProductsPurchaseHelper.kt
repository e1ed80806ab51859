/*
 * Tracks whether the in-app product ConfigConstants.PRODUCT_ID is owned, using a billing client
 * that is built and connected at construction. Once setup succeeds, a purchase query runs. A
 * purchased match is acknowledged if needed and then marks the app purchased in MyPref. Any other
 * outcome marks it not purchased and hands the product's details, from a cache or a fresh query,
 * to the query listener. Purchases made through purchaseProduct come back in onPurchasesUpdated
 * and go through the same matching. The two listeners, the readiness flag and the cached details
 * are shared mutable state written from billing callbacks.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.adsplugin

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ConfigConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductsPurchaseHelper @Inject constructor(
    @ApplicationContext context: Context,
    private val internetController: InternetController,
    private val myPref: MyPref
) : PurchasesUpdatedListener {

    /**
     * Only the connection callbacks set this: true after a successful setup, false after a
     * disconnect. setProductPurchaseListener uses it to choose between checking purchases now and
     * starting a new connection.
     */
    private var isBillingReady = false
    private var billingClient: BillingClient? = null
    private var productPurchaseListener: ProductPurchaseListener? = null
    private var queryProductPurchaseListener: QueryProductPurchaseListener? = null

    /**
     * When non-null, a not-purchased check hands this straight to the query listener instead of
     * querying again. A null value, including one cached because the product was missing from the
     * results, makes the next check query again.
     */
    private var finalMainSku: ProductDetails? = null


    init {
        try {
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build()
            }
            // Exceptions are swallowed. If building fails, billingClient stays null and later
            // calls do nothing, so neither listener is ever called.
            setupConnection()
        } catch (_: Exception) {
        }
    }

    interface ProductPurchaseListener {
        fun productAlreadyPurchased()
        fun productNotPurchased()
    }

    interface QueryProductPurchaseListener {
        fun productDetailsFetched(productDetails: ProductDetails?)
    }

    private fun setupConnection() {
        try {
            // Both flags must be false before a new connection starts, so a repeat call while the
            // client is connected does nothing.
            if (!isBillingReady && !billingClient!!.isReady) {
                billingClient!!.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isBillingReady = true
                            // Running the check on setup means listeners registered before the
                            // connection finished still get a result once it does.
                            checkProductPurchaseHistory()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // Nothing reconnects automatically. The next setProductPurchaseListener
                        // call sees the flag false and calls setupConnection again.
                        isBillingReady = false
                    }
                })
            }
        } catch (_: Exception) {
        }
    }

    private fun isBillingClientDead(): Boolean {
        return billingClient == null
    }

    fun isBillingClientReady(): Boolean {
        return if (isBillingClientDead()) {
            false
        } else billingClient!!.isReady
    }

    /**
     * Results of launchBillingFlow arrive here. Only an OK code is examined, so a cancelled or
     * failed flow changes nothing. An OK list with no matching purchase does not trigger the
     * not-purchased path either.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            isProductPurchase(list)
        }
    }

    fun setProductPurchaseListener(
        productPurchaseListener: ProductPurchaseListener? = null,
        queryProductPurchaseListener: QueryProductPurchaseListener? = null
    ) {
        // Both listeners are replaced. An omitted argument defaults to null and clears that
        // listener.
        this.productPurchaseListener = productPurchaseListener
        this.queryProductPurchaseListener = queryProductPurchaseListener
        if (isBillingReady) {
            checkProductPurchaseHistory()
        } else {
            setupConnection()
        }
    }

    fun purchaseProduct(context: Activity, productDetails: ProductDetails?) {
        // When offline, a toast is shown and nothing else happens. With no client or with null
        // details, the call returns silently.
        if (!internetController.isInternetConnected()) {
            JavaUtils.showToast(
                context,
                context.getString(R.string.internet_not_connected)
            )
            return
        }
        if (isBillingClientDead()) {
            return
        }
        if (productDetails != null) {
            try {
                val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
                productDetailsParamsList.add(productDetailsParams)
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient!!.launchBillingFlow(context, billingFlowParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkProductPurchaseHistory() {
        // When offline or without a client, the check returns without calling either listener.
        if (!internetController.isInternetConnected()) {
            return
        }
        if (isBillingClientDead()) {
            return
        }
        try {
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    .build(), object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(
                        billingResult: BillingResult,
                        list: List<Purchase>
                    ) {
                        // A matching purchase is already handled inside isProductPurchase, so
                        // returning is enough. A non-OK response, or a list with no owned match,
                        // falls through to mark the app not purchased and supply product details.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && isProductPurchase(
                                list
                            )
                        ) {
                            return
                        }
                        appNotPurchased()
                        if (finalMainSku != null) {
                            if (finalMainSku != null) {
                                queryProductPurchaseListener?.productDetailsFetched(
                                    finalMainSku
                                )
                            }
                        } else {
                            queryProductSkuForPurchase()
                        }
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The flag is written to false before configureForPurchase receives the prefs, and only then
     * does the listener hear productNotPurchased.
     */
    private fun appNotPurchased() {
        myPref.appPurchasedAlreadyOld = false
        KtUtils.configureForPurchase(myPref)
        if (productPurchaseListener != null) {
            productPurchaseListener!!.productNotPurchased()
        }
    }

    /**
     * Returns true at the first purchase in PURCHASED state whose products include PRODUCT_ID.
     * Pending purchases and other products are skipped, and a null or empty list gives false. For
     * an unacknowledged match, true is returned before appPurchased runs, and appPurchased then
     * runs only if acknowledgement succeeds.
     */
    private fun isProductPurchase(list: List<Purchase>?): Boolean {
        if (list != null && !list.isEmpty()) {
            for (value: Purchase in list) {
                if (value.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (value.products
                            .contains(ConfigConstants.PRODUCT_ID)
                    ) {
                        if (!value.isAcknowledged) {
                            acknowledgedPurchase(value)
                        } else {
                            appPurchased()
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun queryProductSkuForPurchase() {
        if (!internetController.isInternetConnected()) {
            return
        }
        if (isBillingClientDead()) {
            return
        }
        try {
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(
                        ConfigConstants.PRODUCT_ID
                    )
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
            billingClient!!.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(productList).build(),
                ProductDetailsResponseListener { billingResult, list ->
                    onProductDetailsResult(
                        this,
                        billingResult,
                        list
                    )
                })
        } catch (_: Exception) {
        }
    }

    private fun acknowledgedPurchase(purchase: Purchase) {
        try {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            if (isBillingClientDead()) {
                return
            }
            billingClient!!.acknowledgePurchase(
                params,
                AcknowledgePurchaseResponseListener { billingResult -> onAcknowledgeResult(this, billingResult) })
        } catch (_: Exception) {
        }
    }

    private fun appPurchased() {
        myPref.appPurchasedAlreadyOld = true
        KtUtils.configureForPurchase(myPref)
        if (productPurchaseListener != null) {
            productPurchaseListener!!.productAlreadyPurchased()
        }
    }

    private fun onProductDetailsResult(
        productsPurchaseHelper: ProductsPurchaseHelper,
        billingResult: BillingResult,
        list: List<ProductDetails>
    ) {
        try {
            // A non-OK code or an empty list leaves the cache unchanged and calls no listener. If
            // the list lacks PRODUCT_ID, find gives null, which is both cached and passed to the
            // listener.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
                val findSku = list.find { it.productId == ConfigConstants.PRODUCT_ID }
                productsPurchaseHelper.finalMainSku = findSku
                productsPurchaseHelper.queryProductPurchaseListener?.productDetailsFetched(findSku)
            }
        } catch (_: Exception) {
        }
    }

    private fun onAcknowledgeResult(
        productsPurchaseHelper: ProductsPurchaseHelper,
        billingResult: BillingResult
    ) {
        // Only a successful acknowledgement marks the app purchased. On failure nothing changes
        // and the purchase stays unacknowledged, so the next check tries to acknowledge it again.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productsPurchaseHelper.appPurchased()
        }
    }
}
