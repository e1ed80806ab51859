/*
 * Same wiring as the new-subscription base, but against SubscriptionOldHelper, with the granted
 * flag stored in myPref.appSubscribedOld, so the two helpers keep separate flags in the same
 * preferences. Only billing start and the granted-flag callback act; the rest are empty. No launch
 * hooks are declared here.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionListener
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSubscribeOldActivity : HiltBaseSubscribeOldActivity() {

    @Inject lateinit var subscriptionOldHelper: SubscriptionOldHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionOldHelper.setBillingListener(activity, object : SubscriptionListener {
            // On start the purchase history is read; the granted flag is saved and applied.
            override fun onBillingInitialized() = subscriptionOldHelper.querySubscriptionHistory()
            override fun updatePref(isGrantedProducts: Boolean) {
                // Tied to the activity's lifecycleScope; the old flag is written first, so
                // KtUtils.configureForPurchase receives myPref already updated.
                lifecycleScope.launch { myPref.appSubscribedOld = isGrantedProducts; KtUtils.configureForPurchase(myPref) }
            }
            override fun onQueryProductSuccess(productDetailsMap: Map<String, ProductDetails>) {}
            override fun subscriptionItemNotFound() {}
            override fun checkPurchaseStatus(purchase: Purchase) {}
            override fun onSubscriptionPurchasedFetched() {}
        })
    }
}
