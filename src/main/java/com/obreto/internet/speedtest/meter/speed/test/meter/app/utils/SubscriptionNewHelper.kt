package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The new subscription screen's helper: SubscriptionOldHelper's billing flow with the new screen's
 * product ids, keeping the subscribed id in KtConstants.SUBSCRIBED_PRODUCT_ID_NEW.
 */
@Singleton
class SubscriptionNewHelper @Inject constructor(@ApplicationContext context: Context) :
    SubscriptionOldHelper(context, listOf("weekly_subscription2", "monthly1_subscription", "yearly_subscription")) {

    /**
     * Each helper keeps its subscribed id in its own constant, so the new and old screens record
     * their subscriptions separately.
     */
    override fun saveProductId(id: String) {
        KtConstants.SUBSCRIBED_PRODUCT_ID_NEW = id
    }
}
