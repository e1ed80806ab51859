/*
 * Connects the activity to SubscriptionNewHelper as soon as it is created. Only two of the
 * listener's callbacks act. Billing start triggers a history query, and the helper's granted flag
 * is written to myPref.appSubscribedNew and then applied by KtUtils.configureForPurchase. The
 * other callbacks are empty, so product lists and single purchases are not handled at this level.
 * launchCameraIntent and lunchDocIntent are open no-ops for subclasses to override.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionListener
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSubscribeNewActivity : HiltBaseSubscribeNewActivity() {

    @Inject lateinit var subscriptionNewHelper: SubscriptionNewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionNewHelper.setBillingListener(activity, object : SubscriptionListener {
            // On start the purchase history is read; the granted flag is saved and applied.
            override fun onBillingInitialized() = subscriptionNewHelper.querySubscriptionHistory()
            override fun updatePref(isGrantedProducts: Boolean) {
                // The coroutine belongs to the activity's lifecycleScope. Inside it, the flag is
                // stored before myPref is handed to configureForPurchase, so the configuration
                // sees the new value.
                lifecycleScope.launch { myPref.appSubscribedNew = isGrantedProducts; KtUtils.configureForPurchase(myPref) }
            }
            override fun onQueryProductSuccess(productDetailsMap: Map<String, ProductDetails>) {}
            override fun subscriptionItemNotFound() {}
            override fun checkPurchaseStatus(purchase: Purchase) {}
            override fun onSubscriptionPurchasedFetched() {}
        })
    }

    /**
     * Empty by default; only subclasses that override these hooks do anything.
     */
    open fun launchCameraIntent() {}
    open fun lunchDocIntent() {}
}
