/*
 * Inflates the language screen under a themed context and asks both of its ad views to show an ad.
 * Each failure code is collected through the listeners' onAdShowFail. The main looper is pumped
 * until two failures arrive or 10 s pass. The test then checks the exact codes and their order,
 * and that the banner holds no child and no loaded ad.
 */
package com.dortalor.android.sdk.widgets

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.LangSelectBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The language screen's layout holds two ad views; with no ad config they report a failure and end empty (loading placeholder gone). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IkmWidgetAdViewTest {
    @Test
    fun screenShowsWithoutAd() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val binding = LangSelectBinding.inflate(LayoutInflater.from(context))
        val errors = mutableListOf<Int>()
        binding.adsViewBanner.showWithShimmer(R.layout.native_layout_ads_type_1_shimmer, IkmWidgetAdLayout(context), "language", object : AdClickListener {
            override fun onAdClick() {}
            override fun onAdShowFail(error: IKAdError) { errors += error.code }
            override fun onAdShowed() {}
        })
        // Right after the call the banner holds one child, the placeholder, which the final check
        // expects to be gone.
        assertEquals(1, binding.adsViewBanner.childCount)
        // The native view is hidden before its request, which is the setup behind the
        // VIEW_GROUP_NOT_VISIBLE code expected below.
        binding.adsViewNative.visibility = View.GONE
        binding.adsViewNative.showAd("language_native", object : AdClickListener {
            override fun onAdClick() {}
            override fun onAdShowFail(error: IKAdError) { errors += error.code }
            override fun onAdShowed() {}
        })
        // Each round idles the main looper, running posted work, then sleeps so other threads can
        // finish. After 10 s the loop stops and the assertions report whatever arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while (errors.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // List equality compares by position, so the two failures must arrive in exactly this
        // sequence.
        assertEquals(listOf(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE.code, IKSdkErrorCode.NO_SCREEN_ID_AD.code), errors)
        assertEquals(0, binding.adsViewBanner.childCount)
        assertEquals(false, binding.adsViewBanner.isAdLoaded)
    }
}
