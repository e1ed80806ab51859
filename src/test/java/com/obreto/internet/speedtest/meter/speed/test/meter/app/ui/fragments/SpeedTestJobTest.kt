/*
 * Robolectric tests that drive the app's speed-test screens through FragReplaceActivity keys and
 * check what they show and save. Tests that measure first start a SpeedTestServer with a set byte
 * count inside use, so it is closed at the block's end. They then call Screens.online() and grant
 * location before opening "for_speed_test_tap". The longest test chains four steps: choosing a
 * meter style, two runs that each end in HistoryDetailActivity, a result handed back for "Test
 * again", and the history list. The others cover the start tile's offline dialog, auto test from
 * splash, and control sizes and pictures.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.LineData
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle2Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import replacements.SpeedTestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedTestJobTest {
    /** Lays out a screen's list as the phone would, so its rows exist. */
    private fun list(activity: FragReplaceActivity, id: Int) = activity.findViewById<RecyclerView>(id)!!.apply {
        // EXACTLY specs give the list a fixed 1080 x 1920 px area whatever its content asks for,
        // and layout then binds the rows that fit in that area.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun twoTestsAgainstTheLocalServerWithEveryPingLostAreSavedWithFullLossShownInTheChosenMeterStyleAndListedInHistory() {
        // 300 MB a run: bytes * 8 passes Int's range (a count kept in an Int saved -393 Mbps).
        SpeedTestServer.startAndPoint(300_000_000).use { server ->
            val app = RuntimeEnvironment.getApplication()
            // A phone on Wi-Fi with internet; location allowed.
            Screens.online()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // The user chooses the second meter style and saves it.
            val styles = Screens.frag("for_meter_style")
            // Rows count from 0, so index 1 needs at least two style rows to fit in the laid-out
            // height.
            list(styles, R.id.recView).getChildAt(1).performClick()
            styles.findViewById<View>(R.id.btnSave)!!.performClick()
            // Saving is expected to close the style screen; the choice is checked later on the
            // test screen's meter.
            assertTrue(styles.isFinishing)
            val activity = Screens.frag("for_speed_test_tap")
            // The cast throws ClassCastException, failing the test, if the container holds any
            // other fragment.
            val test = activity.supportFragmentManager.findFragmentById(R.id.container) as TestFragment
            val downloads = mutableListOf<String>()
            // Run 0 is the first measurement and run 1 the one started by "Test again"; both go
            // through the same checks.
            repeat(2) { run ->
                var details: Intent? = null
                // Polls at most 600 rounds. Each round advances the main looper's clock by 100 ms,
                // then sleeps 50 ms of real time so work off the main thread can move bytes. The
                // loop gives up after about 30 s of sleeping.
                for (i in 0 until 600) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    // nextStartedActivityForResult removes the intent it returns, so in run 1 only
                    // a new start from the second measurement is found, not run 0's.
                    details = shadowOf(activity).nextStartedActivityForResult?.intent
                    if (details != null) break
                    Thread.sleep(50)
                }
                assertNotNull("HistoryDetailActivity opened", details)
                // The meter lives in TestFragment's own child fragment manager, not the
                // activity's.
                assertTrue(test.childFragmentManager.findFragmentById(R.id.container) is MeterStyle2Fragment)
                assertEquals(HistoryDetailActivity::class.java.name, details!!.component?.className)
                // The counters are cumulative, so in run 1 this already holds from run 0's
                // traffic.
                assertTrue(server.served.get() > 0 && server.received.get() > 0)
                // The details screen reads the saved row: figures from the bytes moved, in the chosen style.
                val shown = Robolectric.buildActivity(HistoryDetailActivity::class.java, details).setup().get()
                assertTrue(Screens.waitFor { (shown.findViewById<TextView>(R.id.download_text)!!.text.toString().toDoubleOrNull() ?: 0.0) > 0 })
                assertTrue(shown.findViewById<TextView>(R.id.upload_text)!!.text.toString().toDouble() > 0)
                // Prepending leaves the list newest first: after both runs it holds run 1's text,
                // then run 0's, which is the order the history rows must match.
                downloads.add(0, shown.findViewById<TextView>(R.id.download_text)!!.text.toString())
                assertTrue(shown.supportFragmentManager.findFragmentById(R.id.container) is MeterStyle2Fragment)
                // Every ping is lost (src/test/bin/ping, no rtt line): the test screen and the saved row read 100 % loss.
                assertEquals("100%", test.binding.tvLoss.text.toString())
                // The test screen shows the figure with a percent sign; the details screen shows
                // the bare number.
                assertEquals("100", shown.findViewById<TextView>(R.id.loss_text)!!.text.toString())
                // On "Test again" no ping comes back either: the second run saves no ping, not the first run's.
                if (run == 1) assertEquals("--", shown.findViewById<TextView>(R.id.ping_text)!!.text.toString())
                if (run == 0) {
                    // If this value leaked into the second run's saved row, run 1's ping check
                    // would read "35" instead of "--".
                    test.ping = "35" // the first run's ping, as a phone's ping command gives it
                    // "Test again" on the details hands the start back to the test screen.
                    shown.findViewById<View>(R.id.btn_start)!!.performClick()
                    // The click only asks the details screen to finish; the wait lets it do so
                    // before its result code and intent are read below.
                    assertTrue(Screens.waitFor { shown.isFinishing })
                    // Robolectric does not pass results between activities by itself.
                    // receiveResult matches details to the request it was started with and hands
                    // the details screen's result code and intent to the test activity.
                    shadowOf(activity).receiveResult(details, shadowOf(shown).resultCode, shadowOf(shown).resultIntent)
                }
            }
            // History lists both runs, the last on top.
            JavaConstants.tempHistoryList = null // the app's process-wide list, left by earlier tests on other databases
            val history = Screens.frag("for_history")
            // The rows' download texts are compared as a whole list with downloads, so a missing
            // run, an extra row or a wrong order keeps the wait failing.
            assertTrue(Screens.waitFor(history) { list(history, R.id.recSpeedHistory).let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.tv_download)!!.text.toString() } } == downloads })
        }
    }

    @Test
    fun onASlowLinkTheLiveDownloadLineShowsTheRateAndNotZero() {
        // 100 kB in all: under 1,000,000 bits, so a rate counted in whole megabits stays 0 throughout.
        SpeedTestServer.startAndPoint(100_000).use {
            Screens.online()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val activity = Screens.frag("for_speed_test_tap")
            val test = activity.supportFragmentManager.findFragmentById(R.id.container) as TestFragment
            // The chart's download line (data set 1) gets each live sample.
            assertTrue(Screens.waitFor(activity) { (test.binding.linechartStrength.data as LineData?)?.getDataSetByIndex(1)?.values?.any { it.y > 0 } == true })
        }
    }

    @Test
    fun theHomeTileScreenHandsTheStartToTheTestScreenAndOfflineOnlyWarns() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FragReplaceActivity::class.java).putExtra("for_key", "for_speed_test")
        // offline (no network with internet): a dialog, no test
        val offline = Robolectric.buildActivity(FragReplaceActivity::class.java, intent).setup().get()
        offline.findViewById<View>(R.id.view_start_testing)!!.performClick()
        // idle lets any work the click posted to the main looper finish before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // null means the start tap launched nothing for a result.
        assertNull(shadowOf(offline).nextStartedActivityForResult)
        // online: the start tap opens the test screen for a result
        Screens.online()
        // A fresh activity, built after going online, because the first one was opened while
        // offline.
        val online = Robolectric.buildActivity(FragReplaceActivity::class.java, intent).setup().get()
        online.findViewById<View>(R.id.view_start_testing)!!.performClick()
        assertEquals("for_speed_test_tap", shadowOf(online).nextStartedActivityForResult.intent.getStringExtra("for_key"))
    }

    @Test
    fun withAutoTestOnTheStartFromSplashOpensTheTestScreenWhichStartsTheTest() {
        Screens.online()
        // The user turns auto test on in the speed test screen.
        Screens.frag("for_speed_test").findViewById<View>(R.id.sw_auto_test)!!.performClick()
        // The next start: the splash opens home as launchMain sends it.
        val home = Screens.open(HomeActivity::class.java, Intent().putExtra("fromSplash", true).putExtra("isInterShowed", false))
        // The activity home launched straight away on this start; with auto test on it is expected
        // to be the speed test screen.
        val next = shadowOf(home).nextStartedActivity
        assertEquals("for_speed_test", next.getStringExtra("for_key"))
        val test = Screens.open(FragReplaceActivity::class.java, next)
        // peek leaves the intent queued; the test screen must start "for_speed_test_tap" for a
        // result by itself, with no tap here.
        assertTrue(Screens.waitFor(test) { shadowOf(test).peekNextStartedActivityForResult()?.intent?.getStringExtra("for_key") == "for_speed_test_tap" })
    }

    /** What a control draws: the pixels it covers (its picture's shape, whatever the colour). */
    private fun shape(view: View) = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        .also { view.draw(android.graphics.Canvas(it)) }.let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.map { it ushr 24 > 0 } }

    /**
     * NATIVE graphics make view.draw paint real pixels; in Robolectric's legacy mode the bitmap
     * stays blank, so every shape would compare equal.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cancelAndHistoryShowDifferentPicturesAndSmallControlsMeasureAtLeast48dp() {
        val app = RuntimeEnvironment.getApplication()
        // 48 dp in pixels: at density 2.0 that is 96 px, and at 1.0 it is 48 px.
        val min = 48 * app.resources.displayMetrics.density
        // The location panel (no permission yet) and the interstitial's close text (its countdown over).
        val panel = Screens.frag("for_wifi_list")
        assertTrue(Screens.waitFor { panel.findViewById<View>(R.id.btnLocation)?.isShown == true })
        assertTrue(panel.findViewById<View>(R.id.btnLocation)!!.height >= min)
        val inter = Screens.open(com.dortalor.android.sdk.activity.IkmInterAdActivity::class.java)
        // keepOpen is expected to turn false once the countdown ends; only then is the close text
        // measured.
        assertTrue(Screens.waitFor { !inter.keepOpen })
        inter.findViewById<View>(R.id.interAd_timeAdText)!!.let { assertTrue(it.width >= min && it.height >= min) }
        // The speed test as the start tap opens it: while it runs, cancel and history stand side by side.
        SpeedTestServer.startAndPoint(SpeedTestServer.DEFAULT_SIZE).use {
            Screens.online()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val test = Screens.frag("for_speed_test_tap")
            val cancel = test.findViewById<View>(R.id.icCloseTest)!!
            val history = test.findViewById<View>(R.id.iv_history)!!
            assertTrue(Screens.waitFor { cancel.isShown && history.isShown })
            // shape keeps only whether each pixel has any alpha, so two icons with the same
            // outline in different colours would count as equal; views of different sizes always
            // differ, since their lists differ in length.
            assertFalse("cancel and history draw the same shape", shape(cancel) == shape(history))
        }
    }
}
