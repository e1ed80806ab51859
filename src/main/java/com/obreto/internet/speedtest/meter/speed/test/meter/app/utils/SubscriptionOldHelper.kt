/*
 * Wraps a Play Billing client for the subscription products in productIds. It connects when
 * constructed, queries those products and any existing purchases, launches purchase or plan-change
 * flows, and reports results to one SubscriptionListener. That listener and the activity given to
 * setBillingListener are shared state: every listener call except the immediate one in
 * setBillingListener is posted to the activity's UI thread, so nothing reaches the listener while
 * mActivity is null. A found purchase either goes through onPurchasesUpdated to
 * checkPurchaseStatus, or through querySubscriptionHistory to setSubscribed or
 * acknowledgedPurchase. Those two methods record the product id and the token that
 * changeSubscriptionPlan later replaces.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt builds a single instance through the injected constructor. productIds needs at least three
 * entries, because querySubscriptionProducts and getSelectedSubscriptionId read indexes 0 to 2.
 */
@Singleton
open class SubscriptionOldHelper(
    private val context: Context,
    /** Weekly, monthly and yearly product ids, in that order; SubscriptionNewHelper passes its own. */
    private val productIds: List<String>
) : PurchasesUpdatedListener {

    /**
     * The order of these default ids sets the index mapping in getSelectedSubscriptionId.
     */
    @Inject constructor(@ApplicationContext context: Context) :
            this(context, listOf("weekly_subscription", "monthly_subscription", "yearly_subscriptions"))

    /** Where the subscribed product id is kept (KtConstants.SUBSCRIBED_PRODUCT_ID_OLD here). */
    protected open fun saveProductId(id: String) {
        // resetAllPurchases calls this with an empty string to clear the stored id; setSubscribed
        // calls it with the purchase's first product id.
        KtConstants.SUBSCRIBED_PRODUCT_ID_OLD = id
    }

    /**
     * Built once in setupConnection. isBillingClientDead guards every use, since reading a
     * lateinit before assignment throws.
     */
    private lateinit var subscriptionClient: BillingClient
    /**
     * Set by setSubscribed and cleared by resetAllPurchases. changeSubscriptionPlan passes it as
     * the old purchase token, so it stays empty until a purchase has been recorded.
     */
    private var subscribeProductToken: String = ""

    /**
     * Used to launch billing flows and as the UI thread for listener calls; while it is null,
     * flows are not launched and those calls are dropped.
     */
    internal var mActivity: Activity? = null
    internal var subscriptionListener: SubscriptionListener? = null
    /**
     * SetupConnectionListener sets this to true on a successful setup and to false on disconnect.
     * setBillingListener checks it to choose between notifying at once and reconnecting.
     */
    internal var isBillingReady = false


    /**
     * The connection starts before any activity or listener is attached, so onBillingSetupFinished
     * may find mActivity null and notify nobody. setBillingListener later covers that case through
     * isBillingReady.
     */
    init {
        setupConnection()
    }

    internal fun checkSubscriptionsId(id: String?): Boolean {
        // Example with the injected ids: "monthly_subscription" gives true, while null or any
        // other id gives false.
        return id != null && id in productIds
    }

    internal fun getSku(skuList: List<String>): String {
        // Only the first product of a purchase is considered. An empty list gives an empty string,
        // which the default ids never match.
        return if (skuList.size > 0) skuList[0] else ""
    }

    /**
     * Builds a map keyed by productId and skips empty ids; a later entry with the same id replaces
     * the earlier one.
     */
    private fun getSkuFromList(productDetails: List<ProductDetails>): Map<String, ProductDetails> {
        val map: HashMap<String, ProductDetails> = HashMap()
        for (details in productDetails) {
            val sku = details.productId
            if (!TextUtils.isEmpty(sku)) {
                map[sku] = details
            }
        }
        return map
    }


    // The billing client has not been created yet
    private fun isBillingClientDead(): Boolean {
        return !::subscriptionClient.isInitialized
    }

    /**
     * Clears both the token and the stored id, then tells the listener the user is not subscribed.
     * It runs when the history query finds no matching purchase or when subscriptions are not
     * supported.
     */
    internal fun resetAllPurchases() {
        subscribeProductToken = ""
        saveProductId("")
        mActivity?.runOnUiThread(Runnable {
            subscriptionListener?.updatePref(false)
        })
    }

    /**
     * Can be called repeatedly. The client is built only once, and startConnection runs only when
     * neither isBillingReady nor the client reports ready.
     */
    private fun setupConnection() {

        try {
            if (!::subscriptionClient.isInitialized) {
                // setListener(this) routes purchase-flow results to onPurchasesUpdated.
                subscriptionClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build()
            }
            if (!isBillingReady) {
                if (!subscriptionClient.isReady) {
                    subscriptionClient.startConnection(SetupConnectionListener(this))
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Acknowledges the purchase. Only on response code 0 does it record the subscription, then
     * notify the listener and send analytics; both of these are skipped when there is no activity
     * or listener.
     */
    fun acknowledgedPurchase(purchase: Purchase) {
        if (isBillingClientDead()) {
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        subscriptionClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == 0) {
                setSubscribed(purchase)
                mActivity?.runOnUiThread(Runnable {
                    val listener = subscriptionListener
                    if (listener != null) {
                        listener.onSubscriptionPurchasedFetched()
                        JavaUtils.sendAnalytics(context, "APP_SUBSCRIBED")
                    }
                })
            }
        }
    }

    /**
     * Launches a flow that replaces the purchase identified by subscribeProductToken with the
     * first offer of skuDetails. That token is filled only after setSubscribed has run.
     */
    fun changeSubscriptionPlan(skuDetails: ProductDetails) {
        try {


            if (isBillingClientDead()) {
                return
            }
            if (mActivity == null) {
                return
            }
            val offerToken = skuDetails.subscriptionOfferDetails?.get(0)!!.offerToken
            val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                ArrayList()
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(subscribeProductToken)
                        .setSubscriptionReplacementMode(1)
                        .build()
                )
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // Analytics is sent only when the flow launches with response code 0, not when the
            // purchase completes.
            if (subscriptionClient.launchBillingFlow(mActivity!!, billingFlowParams).responseCode == 0) {
                JavaUtils.sendAnalytics(context, "SUBSCRIBE_UPDATE_CLICK")
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Maps a plan index to a product id: 0 gives productIds[0], 2 gives productIds[2], and 1 or
     * any other value (for example 5 or -1) gives productIds[1].
     */
    fun getSelectedSubscriptionId(i: Int): String {
        return if (i != 0) {
            if (i == 1) {
                productIds[1]
            } else if (i != 2) {
                productIds[1]
            } else {
                productIds[2]
            }
        } else productIds[0]
    }

    /**
     * Returns false before the client exists; otherwise the client's own connection state.
     */
    fun isBillingClientReady(): Boolean {
        return if (isBillingClientDead()) {
            false
        } else subscriptionClient.isReady
    }

    fun isSubscriptionSupported(): Boolean {
        if (isBillingClientDead()) {
            return false
        }
        var supported = false
        if (subscriptionClient.isReady) {
            // The feature is checked only when the client is ready, so this returns false while it
            // is disconnected.
            supported = subscriptionClient.isFeatureSupported("subscriptions").responseCode == 0
        }
        return supported
    }

    fun isSubscriptionUpdateSupported(): Boolean {
        if (isBillingClientDead()) {
            return false
        }
        var supported = false
        if (subscriptionClient.isReady) {
            // Same pattern as isSubscriptionSupported, but for the subscription-update feature.
            supported =
                subscriptionClient.isFeatureSupported("subscriptionsUpdate").responseCode == 0
        }
        return supported
    }

    /**
     * Receives results of flows launched by this class. The first purchase in state 1 whose first
     * product is in productIds goes to checkPurchaseStatus on the UI thread, and the rest are
     * ignored. A non-zero code, a null list or an empty list does nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            if (purchases != null && !purchases.isEmpty()) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == 1) {
                        val sku = getSku(purchase.products)
                        if (checkSubscriptionsId(sku)) {
                            mActivity?.runOnUiThread(Runnable {
                                subscriptionListener?.checkPurchaseStatus(purchase)
                            })
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new purchase using the first offer of skuDetails; the result arrives later in
     * onPurchasesUpdated.
     */
    fun purchaseProduct(skuDetails: ProductDetails) {
        try {
            if (isBillingClientDead()) {
                return
            }
            if (mActivity == null) {
                return
            }
            val offerToken = skuDetails.subscriptionOfferDetails?.get(0)!!.offerToken
            if (subscriptionClient.launchBillingFlow(
                    mActivity!!,
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetails)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                        .build()
                ).responseCode == 0
            ) {
                JavaUtils.sendAnalytics(context, "SUBSCRIBE_NOW_CLICK")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the subscriptions feature check returns 0, the result arrives in
     * QuerySubscriptionHistoryListener. Otherwise the stored purchase state is cleared at once.
     */
    fun querySubscriptionHistory() {
        if (isBillingClientDead()) {
            return
        }
        if (subscriptionClient.isFeatureSupported("subscriptions").responseCode == 0) {
            subscriptionClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(
                    "subs"
                ).build(), QuerySubscriptionHistoryListener(this)
            )
            return
        }
        resetAllPurchases()
    }

    /**
     * Requests details for all three configured ids in one query. Nothing is reported when the
     * client is missing or subscriptions are unsupported.
     */
    fun querySubscriptionProducts() {
        if (isBillingClientDead()) {
            return
        }
        if (isSubscriptionSupported()) {
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()

            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productIds[0])
                    .setProductType("subs")
                    .build()
            )
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productIds[1])
                    .setProductType("subs")
                    .build()
            )
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productIds[2])
                    .setProductType("subs")
                    .build()
            )

            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

            if (isBillingClientDead()) {
                return
            }

            // Posted to the UI thread: a non-empty list goes to onQueryProductSuccess as a map
            // keyed by productId. An empty list or a non-zero code calls subscriptionItemNotFound.
            subscriptionClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode == 0) {
                    mActivity?.runOnUiThread(Runnable {
                        if (!productDetailsList.isEmpty()) {
                            subscriptionListener?.onQueryProductSuccess(getSkuFromList(productDetailsList))
                        } else {
                            subscriptionListener?.subscriptionItemNotFound()
                        }
                    })
                } else {
                    mActivity?.runOnUiThread(Runnable {
                        subscriptionListener?.subscriptionItemNotFound()
                    })
                }
            }
        }
    }

    /**
     * Attaches the activity and listener. When billing is already ready, the listener is notified
     * immediately on the caller's thread; otherwise a reconnect is started and
     * onBillingSetupFinished notifies later.
     */
    fun setBillingListener(activity: Activity, subscriptionListener: SubscriptionListener?) {
        mActivity = activity
        this.subscriptionListener = subscriptionListener
        if (isBillingReady) {
            subscriptionListener?.onBillingInitialized()
        } else {
            setupConnection()
        }
    }

    /**
     * Stores the first product id and the purchase token, then calls updatePref(true) on the UI
     * thread.
     */
    fun setSubscribed(purchase: Purchase) {
        saveProductId(getSku(purchase.products))
        subscribeProductToken = purchase.purchaseToken
        mActivity?.runOnUiThread(Runnable {
            subscriptionListener?.updatePref(true)
        })
    }

    /**
     * Handles the purchase query. The first purchase in state 1 that matches productIds decides
     * the outcome: if acknowledged, it is recorded and the listener is notified; if not, it goes
     * to acknowledgedPurchase, which notifies only if acknowledgement returns code 0.
     */
    class QuerySubscriptionHistoryListener(private val owner: SubscriptionOldHelper) :
        PurchasesResponseListener {

        override fun onQueryPurchasesResponse(
            billingResult: BillingResult,
            purchases: List<Purchase>
        ) {
            if (billingResult.responseCode == 0) {
                if (!purchases.isEmpty()) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == 1) {
                            if (owner.checkSubscriptionsId(
                                    owner.getSku(
                                        purchase.products
                                    )
                                )
                            ) {
                                if (purchase.isAcknowledged) {
                                    owner.setSubscribed(purchase)
                                    owner.mActivity?.runOnUiThread(Runnable {
                                        notifyHistoryPurchaseFetched(owner)
                                    })
                                } else {
                                    owner.acknowledgedPurchase(purchase)
                                }
                                return
                            }
                        }
                    }
                }
            }
            // Reached on a non-zero code, an empty list or no matching purchase. The listener gets
            // onSubscriptionPurchasedFetched in this case too, so it has to rely on the
            // updatePref(false) sent just before.
            owner.resetAllPurchases()
            owner.mActivity?.runOnUiThread(Runnable { notifyHistoryPurchaseFetchedAgain(owner) })
        }

        companion object {
            fun notifyHistoryPurchaseFetched(helper: SubscriptionOldHelper) {
                helper.subscriptionListener?.onSubscriptionPurchasedFetched()
            }

            /**
             * Makes the same listener call as notifyHistoryPurchaseFetched.
             */
            fun notifyHistoryPurchaseFetchedAgain(helper: SubscriptionOldHelper) {
                helper.subscriptionListener?.onSubscriptionPurchasedFetched()
            }
        }
    }

    class SetupConnectionListener(private val owner: SubscriptionOldHelper) :
        BillingClientStateListener {

        /**
         * Only clears the flag; the next setBillingListener call reconnects.
         */
        override fun onBillingServiceDisconnected() {
            owner.isBillingReady = false
        }

        /**
         * A non-zero result leaves isBillingReady false and notifies nobody.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == 0) {
                owner.isBillingReady = true
                owner.mActivity?.runOnUiThread(Runnable {
                    notifyBillingInitialized(owner)
                })
            }
        }

        companion object {
            fun notifyBillingInitialized(helper: SubscriptionOldHelper) {
                helper.subscriptionListener?.onBillingInitialized()
            }
        }
    }
}
