/*
 * Checks the billing holder under Robolectric, where the billing library answers billing
 * unavailable. The first test starts the holder and queries in-app products, then idles the main
 * looper once so the queued callbacks run. It expects billing unavailable on the init callback, on
 * the listener and on the product query, with no products kept. The second test feeds the
 * repository a purchase update whose signature fails to verify. It expects only an
 * invalid-signature error, empty caches, and a restore that reports not paid.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking

/** No Play Store here: the library answers billing unavailable, and the SDK reports it through its callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseRepositoryTest {
    @Test
    fun reportsBillingUnavailable() {
        // Every listener code is collected so the test can require exactly one
        // BILLING_UNAVAILABLE, not merely some error.
        val errors = mutableListOf<IKSdkBillingErrorCode>()
        var initError: IKBillingError? = null
        var loaded: List<*>? = null
        var productError: IKBillingError? = null
        val listener = object : BillingListener {
            override fun onBillingDataSave(enable: Boolean) {}
            // Throwing here makes a reported purchase or a successful init fail the test.
            override fun onProductPurchased(productId: String, info: com.dortalor.android.sdk.billing.dto.PurchaseInfo?) = throw AssertionError()
            override fun onPurchaseHistoryRestored() {}
            override fun onBillingError(code: IKSdkBillingErrorCode, cause: Throwable?) { errors += code }
            override fun onBillingInitialized() = throw AssertionError()
        }
        val repo = BillingHolder.start(RuntimeEnvironment.getApplication(), listOf("remove_ads"), listOf("weekly_subscription"),
            listener, object : BillingInitCallback {
                override fun onInitialized() = throw AssertionError("no billing service here")
                override fun onInitError(error: IKBillingError) { initError = error }
            })
        repo.queryProducts("inapp", repo.inAppProducts, object : BillingErrorListener {
            override fun onProductsLoaded(products: List<com.dortalor.android.sdk.billing.dto.SdkProductDetails>?) { loaded = products }
            override fun onError(error: IKBillingError) { productError = error }
        })
        // Runs the queued main-looper work so the init, listener and query callbacks have all
        // reported before the checks below read what they captured.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IKSdkBillingErrorCode.BILLING_UNAVAILABLE, initError!!.errorCode)
        assertEquals(listOf(IKSdkBillingErrorCode.BILLING_UNAVAILABLE), errors)
        assertEquals(null, loaded)
        assertTrue(productError != null)
        assertTrue(repo.products.isEmpty())
        println("init: $initError, products: $productError, listener: $errors")
    }

    @Test
    fun aPurchaseWhoseSignatureDoesNotVerifyIsRefused() {
        val errors = mutableListOf<IKSdkBillingErrorCode>()
        val listener = object : BillingListener {
            override fun onBillingDataSave(enable: Boolean) {}
            override fun onProductPurchased(productId: String, info: com.dortalor.android.sdk.billing.dto.PurchaseInfo?) = throw AssertionError("refused")
            override fun onPurchaseHistoryRestored() {}
            override fun onBillingError(code: IKSdkBillingErrorCode, cause: Throwable?) { errors += code }
            override fun onBillingInitialized() {}
        }
        // This start passes no init callback. The idle lets start-up report its outcome, and
        // clear() drops that outcome so only errors caused by the purchase below are counted.
        val repo = BillingHolder.start(RuntimeEnvironment.getApplication(), listOf("remove_ads"), listOf("weekly_subscription"), listener, null)
        shadowOf(Looper.getMainLooper()).idle()
        errors.clear()
        // The store's answer to a purchase flow, as the library hands it on: signed by no key the app has.
        val json = """{"orderId":"GPA.3300-1111-2222-33333","packageName":"app","productId":"remove_ads","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-1"}"""
        // Calls the purchase-update entry point directly with response code OK, so the refusal can
        // come only from checking the purchase itself.
        repo.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase(json, "c2lnbmVkIGJ5IG5vYm9keQ==")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE), errors)
        // The message prints both caches' entries if either one still holds something.
        assertTrue("${repo.inAppCache.entries} ${repo.subsCache.entries}", repo.inAppCache.entries.isEmpty() && repo.subsCache.entries.isEmpty())
        // The app asks whether it is paid: it is not.
        var paid: Boolean? = null
        // restorePurchases is a suspend call, so it runs blocking here. The outcome must be fail
        // because the refused purchase reached neither cache.
        runBlocking { BillingHolder.restorePurchases(object : app.ads.callbacks2.BillingOutcomeListener {
            override fun onBillingSuccess() { paid = true }
            override fun onBillingFail() { paid = false }
        }, false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, paid)
    }
}
