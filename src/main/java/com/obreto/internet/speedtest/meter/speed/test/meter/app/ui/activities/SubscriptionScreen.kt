package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivitySubscriptionBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper

/**
 * What the two subscription screens share, and their billing listener (as CallbackRouter's modes 13
 * and 14 do it): plan rows, prices from the products the billing library returned, the store
 * status line and the buy button. Prices and purchases come only from the library; without
 * products the status line stays and nothing can be bought.
 */
class SubscriptionScreen(
    private val activity: Activity,
    private val myPref: MyPref,
    private val helper: SubscriptionOldHelper,
    /** Stores the subscribed flag (appSubscribedOld or appSubscribedNew) and applies it (KtUtils.configureForPurchase). */
    private val savePref: (Boolean) -> Unit,
    private val close: () -> Unit,
) : SubscriptionListener {
    val binding = ActivitySubscriptionBinding.inflate(activity.layoutInflater)
    /**
     * plans, prices and PERIODS share positions: 0 weekly, 1 monthly, 2 yearly.
     */
    private val plans = listOf(binding.planWeekly, binding.planMonthly, binding.planYearly)
    private val prices = listOf(binding.tvWeeklyPrice, binding.tvMonthlyPrice, binding.tvYearlyPrice)
    /** Products by id, as the helper's product query gave them. */
    var productList: Map<String, ProductDetails> = emptyMap()
    /** 0 weekly, 1 monthly, 2 yearly. */
    var selectedSubscriptionPosition = 2

    /**
     * The billing listener is set last, so its callbacks find the views and clicks already wired.
     * The status line stays visible until products arrive.
     */
    fun setUp() {
        activity.setContentView(binding.root)
        binding.ivClose.setOnClickListener { close() }
        plans.forEachIndexed { i, plan -> plan.setOnClickListener { updateText(i) } }
        binding.btnSubscribe.setOnClickListener { subscribe() }
        updateText(selectedSubscriptionPosition)
        helper.setBillingListener(activity, this)
    }

    /** The price of [productId]'s pricing phase billed every [period] (ISO 8601, e.g. P1W), or a dash. */
    fun getBillingPrice(productId: String, period: String): String =
        productList[productId]?.subscriptionOfferDetails?.flatMap { it.pricingPhases.pricingPhaseList }
            ?.firstOrNull { it.billingPeriod == period }?.formattedPrice
            ?: activity.getString(R.string.sub_price_unknown)

    fun updateText(position: Int) {
        selectedSubscriptionPosition = position
        plans.forEachIndexed { i, plan -> plan.alpha = if (i == position) 1f else 0.5f }
        // The store counts as available only with a ready client and at least one product.
        val available = helper.isBillingClientReady() && productList.isNotEmpty()
        binding.tvStatus.visibility = if (available) View.GONE else View.VISIBLE
        // The label follows myPref.isAppPurchased, not the selected plan.
        binding.btnSubscribe.setText(if (myPref.isAppPurchased) R.string.sub_subscribed else R.string.sub_continue)
    }

    /** Launches the library's purchase flow for the selected plan; without its product the store is unavailable. */
    fun subscribe() {
        // The position maps to a product id through the helper. A plan without a product only
        // shows the toast.
        val details = productList[helper.getSelectedSubscriptionId(selectedSubscriptionPosition)]
        if (details == null || !helper.isBillingClientReady()) {
            Toast.makeText(activity, R.string.sub_store_unavailable, Toast.LENGTH_SHORT).show()
            return
        }
        helper.purchaseProduct(details)
    }

    /**
     * Products are queried only once billing has connected.
     */
    override fun onBillingInitialized() = helper.querySubscriptionProducts()

    override fun onQueryProductSuccess(productDetailsMap: Map<String, ProductDetails>) {
        // An empty map is still stored, so subscribe finds no product. Prices keep their text and
        // no history is queried.
        productList = productDetailsMap
        if (productDetailsMap.isEmpty()) return
        // For example, i = 1 gives the monthly product's phase billed P1M.
        prices.forEachIndexed { i, price ->
            price.text = getBillingPrice(helper.getSelectedSubscriptionId(i), PERIODS[i])
        }
        // Purchase history is asked for only after products are known.
        helper.querySubscriptionHistory()
    }

    /**
     * A missing item only refreshes the views.
     */
    override fun subscriptionItemNotFound() = updateText(selectedSubscriptionPosition)

    /** Only an acknowledged purchase counts; an unacknowledged one is acknowledged first. */
    override fun checkPurchaseStatus(purchase: Purchase) {
        // Unacknowledged purchases are only acknowledged here, and the subscription is not set.
        if (purchase.isAcknowledged) {
            helper.setSubscribed(purchase)
            onSubscriptionPurchasedFetched()
        } else {
            helper.acknowledgedPurchase(purchase)
        }
    }

    override fun onSubscriptionPurchasedFetched() = updateText(selectedSubscriptionPosition)

    override fun updatePref(isGrantedProducts: Boolean) {
        // The flag is stored and applied before the views refresh.
        savePref(isGrantedProducts)
        updateText(selectedSubscriptionPosition)
    }

    companion object {
        /**
         * ISO 8601 billing periods, indexed like plans.
         */
        private val PERIODS = listOf("P1W", "P1M", "P1Y")
    }
}
