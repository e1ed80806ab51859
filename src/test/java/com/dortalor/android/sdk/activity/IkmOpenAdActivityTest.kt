package com.dortalor.android.sdk.activity

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The open ad on resume: home goes to the background and back, the open-ad screen starts and, with nothing to show, closes. */
@RunWith(RobolectricTestRunner::class)
class IkmOpenAdActivityTest {
    // Robolectric does not attach ProcessLifecycleOwner (no startup provider runs here), so the test reports
    // the process going to the background and back, as the system does on a phone.
    private fun process(event: Lifecycle.Event) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
    }

    @Test
    fun resumeStartsOpenAdThatClosesWithNothingToShow() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.pause().stop(); process(Lifecycle.Event.ON_STOP)
        home.start().resume(); process(Lifecycle.Event.ON_START)
        val intent = generateSequence { shadowOf(home.get()).nextStartedActivity }
            .first { it.component?.className == IkmOpenAdActivity::class.java.name }
        val open = Robolectric.buildActivity(IkmOpenAdActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (open.backBlocked && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, open.findViewById<View>(R.id.custom_close_btn)!!.visibility)
        open.findViewById<View>(R.id.custom_close_container)!!.performClick()
        assertTrue(open.isFinishing)
    }
}
