/*
 * Robolectric tests of the speed history, its detail screen and their share and export. Each test
 * writes rows straight into the app's Room database and then opens FragReplaceActivity with
 * "for_history", or HistoryDetailActivity with a row id. Loads, deletes and list diffs finish off
 * the main thread, so settle pumps the main looper until the expected views appear. The two hooks
 * clear state that lives for the whole JVM: FileProvider's cached roots and the app's history
 * list. Without them, each test would see the previous test's files dir and rows.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import androidx.room.Room
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedScreensTest {
    /**
     * Reads the current test's application on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The key is passed as the "for_key" extra; with "for_history" the container holds a
     * SpeedHistoryFrag, as the filter test relies on.
     */
    private fun open(key: String) = Robolectric.buildActivity(FragReplaceActivity::class.java,
        Intent(app, FragReplaceActivity::class.java).putExtra("for_key", key)).setup().visible().get()

    /** FileProvider keeps the first roots it read for the whole JVM; each Robolectric test has its own files dir. */
    @Before @After
    fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** The history list the app keeps for the whole process starts empty, as in a new process (each test has a new database). */
    @Before
    fun newProcess() { JavaConstants.tempHistoryList = null }

    /**
     * Up to 300 rounds of idling, checking [until], then sleeping 10 ms, so roughly 3 seconds
     * before failing; the sleeps give background work time to finish.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }
        error("timed out")
    }

    /**
     * An exact 1080×1920 measure and layout makes the RecyclerView attach its rows; without it,
     * childCount stays 0 and getChildAt has nothing to return.
     */
    private fun list(activity: FragReplaceActivity) = activity.findViewById<RecyclerView>(R.id.recSpeedHistory)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The download figures of the history rows shown, top to bottom. */
    private fun shown(activity: FragReplaceActivity) = list(activity).let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.tv_download)!!.text.toString() } }

    /** A saved test in the app's database (as AppModule names it); returns its id. */
    private fun save(download: String, date: String = "14 Dec 2026 05:14 AM"): Long = Room.databaseBuilder(app, AppDataBase::class.java, "speedtestdb").build().let { db ->
        runBlocking { db.speedTestTableDao().insert(SpeedTestTable().apply { network = "Wi-Fi"; this.date = date; this.download = download; upload = "3.5"; unit_type = "Mbps" }) }.also { db.close() }
    }

    /** Taps [button] on [screen] and opens the screen it starts for a result. */
    private fun tapAndOpen(screen: Activity, button: Int): Activity {
        screen.findViewById<View>(button)!!.performClick()
        // Share and export start their next screen for a result, so the intent is read from the
        // for-result queue.
        val next = shadowOf(screen).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
    }

    @Test
    fun theResultIsSharedAsAPngAndExportedAsACsv() {
        // The id comes back as a Long, while the detail screen's itemId extra is put as an Int.
        val id = save("40.0")
        // as a history row's tap opens it (ClickAction)
        val details = Robolectric.buildActivity(HistoryDetailActivity::class.java,
            Intent(app, HistoryDetailActivity::class.java).putExtra("itemId", id.toInt()).putExtra("isFromResult", false)).setup().visible().get()
        settle { details.findViewById<TextView>(R.id.download_text)!!.text == "40.0" }
        // Each triple is a button, the file it writes under the external files dir, and the MIME
        // type expected on the send intent.
        for ((button, file, type) in listOf(Triple(R.id.share_button, "share_image.png", "image/png"), Triple(R.id.export_button, "Internet Speed Test Report.csv", "text/csv"))) {
            val share = tapAndOpen(details, button)
            settle { share.findViewById<TextView>(R.id.tvDownload)!!.text == "40.0" }
            share.findViewById<View>(R.id.btnShare)!!.performClick()
            var sent: Intent? = null
            // Each round also advances the main looper by 100 ms, so delayed work posted by
            // btnShare can run before the started intent is looked for.
            settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); sent = shadowOf(share).nextStartedActivityForResult?.intent; sent != null }
            // The started intent wraps the actual send intent in EXTRA_INTENT, so the type and
            // stream are read from that inner intent.
            val send = sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(type, send.type)
            // The stream must be a content uri under the app's fileprovider authority, which
            // depends on the roots for this test's files dir.
            assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://${app.packageName}.fileprovider/"))
            assertTrue(File(share.getExternalFilesDir(null), file).length() > 0)
        }
        // The CSV row holds download and upload between semicolons, here 40.0 and 3.5 from save.
        assertTrue(File(details.getExternalFilesDir(null), "Internet Speed Test Report.csv").readText().contains(";40.0;3.5;"))
    }

    @Test
    fun historyShowsTheSavedTestsDeletesOneInItsDetailsThenAll() {
        // Both rows share the default date; the list shows the later-saved 40.0 above 12.5.
        save("12.5"); save("40.0")
        val activity = open("for_history")
        settle { shown(activity) == listOf("40.0", "12.5") }
        // a row's tap opens its details, whose delete removes it from the list
        list(activity).getChildAt(0).performClick()
        // The intent queued by the row tap is used directly to build the detail screen.
        val details = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        settle { details.findViewById<TextView>(R.id.download_text)!!.text == "40.0" }
        details.findViewById<View>(R.id.delete_button)!!.performClick()
        // Delete asks for confirmation in a dialog, and txtExit confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtExit)!!.performClick()
        // Waits both for the details to finish and for the history list to drop the 40.0 row.
        settle { details.isFinishing && shown(activity) == listOf("12.5") }
        // On the history screen, ivSetting raises the delete-all dialog, confirmed with the same
        // txtExit.
        activity.findViewById<View>(R.id.ivSetting)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtExit)!!.performClick()
        // the list's rows go once its background diff is done
        settle { activity.findViewById<View>(R.id.lytNotFound)!!.visibility == View.VISIBLE && list(activity).childCount == 0 }
    }

    @Test
    fun aDateFilterShowsTheTestsOfItsDays() {
        val format = java.text.SimpleDateFormat("dd MMM yyyy hh:mm a", java.util.Locale.ENGLISH)
        // One test is dated now and one exactly 24 hours earlier, in the same English "dd MMM yyyy
        // hh:mm a" form as save's default date.
        save("12.5", format.format(java.util.Date())); save("40.0", format.format(java.util.Date(System.currentTimeMillis() - 86_400_000L)))
        val activity = open("for_history")
        settle { shown(activity) == listOf("40.0", "12.5") }
        // "Yesterday", entry 2 of ListProvider.getFilterList
        (activity.supportFragmentManager.findFragmentById(R.id.container) as SpeedHistoryFrag).onFilterHistory(2)
        // After the filter, only the row dated a day earlier remains.
        settle { shown(activity) == listOf("40.0") }
    }
}
