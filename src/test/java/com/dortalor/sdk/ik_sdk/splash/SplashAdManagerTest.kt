/*
 * Starts the splash ad from a plain Robolectric activity with no first-ad config. It checks that
 * the splash listener gets exactly one event: a show failure with NO_DATA_TO_LOAD_AD, not a
 * timeout, a dismissal or a show.
 */
package com.dortalor.sdk.ik_sdk.splash

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash ad with no first-ad config: the splash's listener is told the show failed, so the splash moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdManagerTest {
    @Test
    fun splashMovesOnWithoutAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        SplashAdManager.showSplash(activity, object : AdsShowListener {
            override fun onAdsDismiss() { events += "dismiss" }
            override fun onAdsShowFail(error: IKAdError) { events += "fail ${error.code}" }
            override fun onAdsShowTimeout() { events += "timeout" }
            override fun onAdsShowed() { events += "showed" }
        })
        // Polls for at most 10 s of wall time. Each pass runs main-looper work and sleeps 20 ms,
        // and polling stops at the first event. Any second event posted in that same pass would
        // make the single-item assertion fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("fail ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code}"), events)
    }
}
