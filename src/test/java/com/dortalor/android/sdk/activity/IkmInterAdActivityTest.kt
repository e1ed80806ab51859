/*
 * Drives the inter ad activity under Robolectric when it has no ad to show. A counting listener
 * goes on the activity's static adListener before the activity is built. The main looper is then
 * pumped until keepOpen turns false. After that, a back press and destroy must finish the screen
 * and report exactly one dismissal.
 */
package com.dortalor.android.sdk.activity

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's inter ad screen with no fill: the countdown gives way, back closes it, the caller hears the dismissal once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IkmInterAdActivityTest {
    @Test
    fun opensCloseWhenNothingToShow() {
        // The final assertion needs this count at exactly one, so a dismissal reported both on the
        // back press and on destroy would fail the test.
        var dismissed = 0
        IkmInterAdActivity.adListener = object : com.dortalor.sdk.ik_sdk.listener.AdShowCallback {
            override fun onAdDismiss() { dismissed++ }
            override fun onAdShowFail(error: com.dortalor.android.sdk.data.dto.pub.IKAdError) {}
        }
        val controller = Robolectric.buildActivity(IkmInterAdActivity::class.java).setup()
        val activity = controller.get()
        // The loop allows up to 15 s of wall time. Each pass runs queued main-looper work, then
        // sleeps 20 ms so background work can post its result.
        val deadline = System.currentTimeMillis() + 15_000
        while (activity.keepOpen && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(activity.keepOpen)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertEquals(1, dismissed)
    }
}
