package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionScreen

/** Without a Play Store the billing library never connects: no products, no purchase, the app stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionHelperTest {
    @Test
    fun billingUnavailableKeepsAppUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        val listener = object : SubscriptionListener {
            override fun onBillingInitialized() { events += "initialized" }
            override fun onQueryProductSuccess(productDetailsMap: Map<String, ProductDetails>) { events += "products" }
            override fun subscriptionItemNotFound() { events += "notFound" }
            override fun checkPurchaseStatus(purchase: Purchase) { events += "purchase" }
            override fun onSubscriptionPurchasedFetched() { events += "fetched" }
            override fun updatePref(isGrantedProducts: Boolean) { events += "pref $isGrantedProducts" }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (helper in listOf(SubscriptionOldHelper(app), SubscriptionNewHelper(app))) {
            helper.setBillingListener(activity, listener)
            helper.querySubscriptionProducts()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(helper.isBillingClientReady())
            assertFalse(helper.isSubscriptionSupported())
        }
        assertEquals(emptyList<String>(), events)
        assertEquals("yearly_subscription", SubscriptionNewHelper(app).getSelectedSubscriptionId(2))
        assertFalse(MyPref(app).isAppPurchased)
    }

    /** The subscription screens' content: the store line stays, prices stay dashes, buying says unavailable. */
    @Test
    fun screenShowsStoreUnavailable() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val myPref = MyPref(app)
        var closed = false
        val screen = SubscriptionScreen(activity, myPref, SubscriptionNewHelper(app), { throw AssertionError("no purchase") }) { closed = true }
        screen.setUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.binding.tvStatus.visibility)
        assertEquals(app.getString(R.string.sub_price_unknown), screen.binding.tvWeeklyPrice.text.toString())
        screen.binding.planMonthly.performClick()
        assertEquals(1, screen.selectedSubscriptionPosition)
        screen.binding.btnSubscribe.performClick()
        assertEquals(app.getString(R.string.sub_store_unavailable), ShadowToast.getTextOfLatestToast())
        screen.binding.ivClose.performClick()
        assertTrue(closed)
        assertFalse(myPref.isAppPurchased)
    }
}
