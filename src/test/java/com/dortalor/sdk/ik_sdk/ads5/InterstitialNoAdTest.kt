package com.dortalor.sdk.ik_sdk.ads5

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ads.callbacks2.AdLoadFailListener
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * An interstitial request wired as the app's DortalorInterController wires it (the app's listener under a key in
 * the ObserverHolder, KeyedLoadListener into AdManager): with the config hidden it ends in the SDK's
 * NO_DATA_TO_LOAD_AD and the app hears it; a show with nothing loaded answers NOT_VALID_ADS_TO_SHOW.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterstitialNoAdTest {
    @Test
    fun loadFailsAndShowRefusesWithoutAnAd() {
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val interAd = ObserverHolder().apply { observe(owner.lifecycle) }
        val loadErrors = ArrayBlockingQueue<IKAdError>(1)
        interAd.loadListeners["k"] = AdLoadFailListener { loadErrors.add(it) }
        AdManager.loadAd("home", KeyedLoadListener(interAd, "k"))
        assertEquals(IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code, loadErrors.poll(5, TimeUnit.SECONDS)!!.code)
        // the key is dropped right after the app's listener hears the failure, on the SDK's thread
        val until = System.currentTimeMillis() + 5000
        while (interAd.loadListeners.isNotEmpty() && System.currentTimeMillis() < until) Thread.sleep(10)
        assertTrue(interAd.loadListeners.isEmpty())

        val showErrors = ArrayBlockingQueue<IKAdError>(1)
        val app = object : AdsShowListener {
            override fun onAdsDismiss() {}
            override fun onAdsShowFail(error: IKAdError) { showErrors.add(error) }
            override fun onAdsShowTimeout() {}
            override fun onAdsShowed() {}
        }
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AdManager.show(activity, "home", AdShowCallback(app), true, null)
        // show callbacks reach the app on the main thread
        val shown = System.currentTimeMillis() + 5000
        while (showErrors.isEmpty() && System.currentTimeMillis() < shown) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.code, showErrors.poll()!!.code)

        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertEquals(null, interAd.lifecycleScope)
    }
}
