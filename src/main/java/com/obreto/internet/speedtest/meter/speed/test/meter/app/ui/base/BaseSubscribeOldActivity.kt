package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper
import app.callbacks.CallbackRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSubscribeOldActivity : HiltBaseSubscribeOldActivity() {

    @Inject lateinit var subscriptionOldHelper: SubscriptionOldHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes 21 to CallbackRouter, distinct from the 20 passed by the new-subscription base
        // activity.
        subscriptionOldHelper.setBillingListener(activity, CallbackRouter(this, 21))
    }
}
