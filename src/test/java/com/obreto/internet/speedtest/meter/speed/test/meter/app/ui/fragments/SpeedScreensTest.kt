package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SpeedScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(key: String) = Robolectric.buildActivity(FragReplaceActivity::class.java,
        Intent(app, FragReplaceActivity::class.java).putExtra("for_key", key)).setup().visible().get()

    private fun settle(until: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }
        error("timed out")
    }

    private fun list(activity: FragReplaceActivity, id: Int) = activity.findViewById<RecyclerView>(id)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theChosenMeterStyleIsSaved() {
        val activity = open("for_meter_style")
        val styles = list(activity, R.id.recView)
        assertEquals(4, styles.adapter!!.itemCount)
        styles.getChildAt(2).performClick()
        activity.findViewById<View>(R.id.btnSave)!!.performClick()
        assertEquals(3, MyPref(app).meterStyle)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun historyShowsTheSavedTestsAndDeleteAllEmptiesIt() {
        // two saved tests in the app's database (as AppModule names it)
        Room.databaseBuilder(app, AppDataBase::class.java, "speedtestdb").allowMainThreadQueries().build().apply {
            listOf("12.5", "40.0").forEach { d ->
                runBlocking { speedTestTableDao().insert(SpeedTestTable().apply { network = "Wi-Fi"; date = "14 Dec 2026 05:14 AM"; download = d; upload = "3.5"; unit_type = "Mbps" }) }
            }
            close()
        }
        val activity = open("for_history")
        settle { list(activity, R.id.recSpeedHistory).childCount == 2 }
        assertEquals("40.0", list(activity, R.id.recSpeedHistory).getChildAt(0).findViewById<TextView>(R.id.tv_download)?.text.toString())
        activity.findViewById<View>(R.id.ivSetting)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtExit)!!.performClick()
        settle { activity.findViewById<View>(R.id.lytNotFound)!!.visibility == View.VISIBLE }
        assertEquals(0, list(activity, R.id.recSpeedHistory).childCount)
    }
}
