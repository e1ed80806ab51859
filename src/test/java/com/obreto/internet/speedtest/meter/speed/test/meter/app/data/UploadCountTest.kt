/*
 * Runs four UploadTask instances on a four-thread pool against a local server, then checks that
 * the shared kilobyte counter equals the bytes the server received, divided by 1000.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data

import android.app.Application
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.UploadTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacements.SpeedTestServer
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The rule under the upload figure the test screen shows (its run: SpeedTestJobTest): the four upload tasks count exactly the bytes the server took. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadCountTest {
    @Test
    fun uploadToLocalServerIsCountedFromTheBytesMoved() {
        SpeedTestServer.startAndPoint(1_000_000).use { server ->
            JavaConstants.IS_SPEED_TEST_RUNNING = true
            // The counter is a static field, so it is zeroed here; otherwise a value left by
            // earlier code would be counted too.
            JavaConstants.uploadedKByte = 0
            val url = URL(System.getProperty(SpeedTestServer.URL_PROPERTY))
            val pool = Executors.newFixedThreadPool(4)
            repeat(4) { pool.execute(UploadTask(url, false)) }
            pool.shutdown()
            // shutdown queues no new work, and awaitTermination fails the test if all four tasks
            // have not ended within 60 seconds.
            assertTrue(pool.awaitTermination(60, TimeUnit.SECONDS))
            JavaConstants.IS_SPEED_TEST_RUNNING = false
            assertTrue(server.received.get() > 0)
            // Integer division: for example, 2,500,500 bytes received gives 2500, and the counter
            // must match that exactly.
            assertEquals(server.received.get() / 1000, JavaConstants.uploadedKByte.toLong())
        }
    }
}
