package com.dortalor.sdk.ik_sdk.billing

import android.os.Looper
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

/** No Play Store here: the library answers billing unavailable, and the SDK reports it through its callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseRepositoryTest {
    @Test
    fun reportsBillingUnavailable() {
        val errors = mutableListOf<IKSdkBillingErrorCode>()
        var initError: IKBillingError? = null
        var loaded: List<*>? = null
        var productError: IKBillingError? = null
        val listener = object : BillingListener {
            override fun onBillingDataSave(enable: Boolean) {}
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IKSdkBillingErrorCode.BILLING_UNAVAILABLE, initError!!.errorCode)
        assertEquals(listOf(IKSdkBillingErrorCode.BILLING_UNAVAILABLE), errors)
        assertEquals(null, loaded)
        assertTrue(productError != null)
        assertTrue(repo.products.isEmpty())
        println("init: $initError, products: $productError, listener: $errors")
    }
}
