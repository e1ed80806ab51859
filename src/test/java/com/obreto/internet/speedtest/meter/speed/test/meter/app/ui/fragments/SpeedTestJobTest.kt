package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments


import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacements.SpeedTestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedTestJobTest {
    @Test
    fun aTestAgainstTheLocalServerIsSavedAndItsDetailsOpen() {
        SpeedTestServer.startAndPoint(3_000_000).use { server ->
            val app = RuntimeEnvironment.getApplication()
            // A phone on Wi-Fi with internet.
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            })
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val intent = Intent(app, FragReplaceActivity::class.java).putExtra("for_key", "for_speed_test_tap")
            val activity = Robolectric.buildActivity(FragReplaceActivity::class.java, intent).setup().get()
            var details: Intent? = null
            for (i in 0 until 600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                details = shadowOf(activity).nextStartedActivityForResult?.intent
                if (details != null) break
                Thread.sleep(50)
            }
            assertNotNull("HistoryDetailActivity opened", details)
            assertEquals("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity", details!!.component?.className)
            assert(server.served.get() > 0 && server.received.get() > 0)
            assert(details.getBooleanExtra("isFromResult", false))
        }
    }
}
