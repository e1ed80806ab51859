package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper
import app.callbacks.CallbackRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSubscribeNewActivity : HiltBaseSubscribeNewActivity() {

    @Inject lateinit var subscriptionNewHelper: SubscriptionNewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on every onCreate, including recreation. This activity passes 20 to
        // CallbackRouter, the old-subscription base passes 21.
        subscriptionNewHelper.setBillingListener(activity, CallbackRouter(this, 20))
    }

    /**
     * Empty defaults, so subclasses override only the launches they support.
     */
    open fun launchCameraIntent() {}
    open fun lunchDocIntent() {}
}
