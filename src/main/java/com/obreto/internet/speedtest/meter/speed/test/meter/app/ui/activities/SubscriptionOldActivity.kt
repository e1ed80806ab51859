/*
 * Shows the shared subscription screen to earlier subscribers: onCreate wraps the injected helper
 * and myPref in a SubscriptionScreen, which stores grants in appSubscribedOld and closes through
 * handleBackPress, and then setUp starts billing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The subscription screen of users who subscribed before (myPref.appSubscribedOld), on SubscriptionOldHelper. */
@AndroidEntryPoint
class SubscriptionOldActivity : SubscriptionOldInjectionBase() {
    @Inject
    lateinit var subscriptionOldHelper: SubscriptionOldHelper
    lateinit var screen: SubscriptionScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills subscriptionOldHelper during super.onCreate, so the screen must be built
        // after this call.
        super.onCreate(savedInstanceState)
        screen = SubscriptionScreen(this, myPref, subscriptionOldHelper, {
            myPref.appSubscribedOld = it
            KtUtils.configureForPurchase(myPref)
        }) { handleBackPress() }
        screen.setUp()
    }

    override fun handleBackPress() = finish()
}
