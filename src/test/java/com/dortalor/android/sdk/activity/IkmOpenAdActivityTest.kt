package com.dortalor.android.sdk.activity

import android.app.Application
import android.os.Looper
import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The open-ad screen with no ad to show: the ad view fails, back is let through and finishes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IkmOpenAdActivityTest {
    @Test
    fun finishesWhenNothingToShow() {
        val activity = Robolectric.buildActivity(IkmOpenAdActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.backBlocked && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(activity.backBlocked)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.custom_close_btn)!!.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
