package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

// Pending (speed helper): drop into src/test/java/.../app/utils/ once KtUtils.kt joins the build
// (it waits on DortalorConstants and ServiceStartWorker). Run once with those two KtUtils lines set aside: passes.

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedExportTest {
    @Test
    fun exportWritesTheRowsToACsvAndSharesItThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("share", ActivityResultContracts.StartActivityForResult()) {}
        val rows = listOf("Network;Type;Date;Download;Upload;", "Wi-Fi;Wifi;14 Dec 2026;12.5;3.5;")
        KtUtils.exportDataToCSV(activity, rows, "Internet Speed Test Report", launcher) {}
        val file = File(activity.getExternalFilesDir(null), "Internet Speed Test Report.csv")
        assertEquals(rows.joinToString("\n", postfix = "\n"), file.readText())
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", send.type)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.obreto.internet.speedtest.meter.speed.test.meter.app.fileprovider/"))
    }
}
