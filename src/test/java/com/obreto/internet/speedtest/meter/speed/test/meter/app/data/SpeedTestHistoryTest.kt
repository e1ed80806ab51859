package com.obreto.internet.speedtest.meter.speed.test.meter.app.data

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.UploadTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import adapters.SpeedHistoryAdapter
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacements.SpeedTestServer
import suggest.SpeedTestDaoHolder
import usecase.SpeedTestHistoryUseCase
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedTestHistoryTest {
    private lateinit var db: AppDataBase
    private lateinit var vm: SpeedTestViewModel

    @Before
    fun open() {
        // as AppModule.provideDatabase builds it
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java, "speedtestdb")
            .allowMainThreadQueries()
            .addMigrations(AppDataBase.MIGRATION_1_2, AppDataBase.MIGRATION_2_3, AppDataBase.MIGRATION_3_4, AppDataBase.MIGRATION_4_5)
            .build()
        vm = SpeedTestViewModel(SpeedTestHistoryUseCase(SpeedTestDaoHolder(db.speedTestTableDao())))
    }

    @After
    fun close() = db.close()

    private fun <T> await(get: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    private fun rows() = runBlocking { vm.loadAll().first() }

    private fun save(upload: String): Long {
        var id: Long? = null
        val row = SpeedTestTable().apply { network = "Wi-Fi"; date = "14 Dec 2026 05:14 AM"; download = "12.5"; this.upload = upload; unit_type = "Mbps" }
        vm.insertForSpeedTest(row) { id = it }
        return await { id }
    }

    @Test
    fun uploadToLocalServerIsCountedFromTheBytesMovedAndSaved() {
        SpeedTestServer.startAndPoint(1_000_000).use { server ->
            JavaConstants.IS_SPEED_TEST_RUNNING = true
            JavaConstants.uploadedKByte = 0
            val url = URL(System.getProperty(SpeedTestServer.URL_PROPERTY))
            val pool = Executors.newFixedThreadPool(4)
            repeat(4) { pool.execute(UploadTask(url, false)) }
            pool.shutdown()
            assertTrue(pool.awaitTermination(60, TimeUnit.SECONDS))
            JavaConstants.IS_SPEED_TEST_RUNNING = false
            assertTrue(server.received.get() > 0)
            assertEquals(server.received.get() / 1000, JavaConstants.uploadedKByte.toLong())

            val id = save(JavaConstants.uploadedKByte.toString())
            val saved = await { rows().firstOrNull { it.id.toLong() == id } }
            assertEquals(JavaConstants.uploadedKByte.toString(), saved.upload)
        }
    }

    @Test
    fun historyRowsDeleteOneThenAll() {
        val first = save("1")
        save("2")
        assertEquals(2, rows().size)
        vm.deleteRowForSpeedTest(first.toInt())
        await { rows().takeIf { it.size == 1 } }
        assertEquals("2", rows().single().upload)
        vm.deleteAll()
        await { rows().takeIf { it.isEmpty() } }
    }

    @Test
    fun historyListShowsTheRowsAndATapOpensTheDetails() {
        save("3.5")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_App)
        val adapter = SpeedHistoryAdapter(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        adapter.submitList(rows())
        await { adapter.itemCount.takeIf { it == 1 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("3.5", row.findViewById<TextView>(R.id.tv_upload)!!.text.toString())
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity", started.component?.className)
        assertEquals(rows().single().id, started.getIntExtra("itemId", -1))
    }
}
