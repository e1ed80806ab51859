/*
 * Builds a SubscriptionScreen in onCreate and wires its two callbacks: a purchase result recorded
 * in myPref, and a back request that finishes the activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The subscription screen of everyone else, on SubscriptionNewHelper (its own product ids). */
@AndroidEntryPoint
class SubscriptionNewActivity : Hilt_SubscriptionNewActivity() {
    @Inject
    lateinit var subscriptionNewHelper: SubscriptionNewHelper
    lateinit var screen: SubscriptionScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is built after super.onCreate, by which point injection has filled
        // subscriptionNewHelper and myPref. The pref is written before
        // KtUtils.configureForPurchase receives myPref.
        screen = SubscriptionScreen(this, myPref, subscriptionNewHelper, {
            myPref.appSubscribedNew = it
            KtUtils.configureForPurchase(myPref)
        }) { handleBackPress() }
        screen.setUp()
    }

    override fun handleBackPress() = finish()
}
