package com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import java.net.HttpURLConnection
import java.net.URL

/**
 * One of the four upload workers of the speed test (SpeedTestRunner): posts fixed-size chunks to
 * the test URL and adds each chunk the server accepted to JavaConstants.uploadedKByte (kilobytes
 * of 1000 bytes, as JavaUtils.getInstantUploadRate reads them). Stops when the test stops, after
 * TIME_LIMIT_MS or MAX_CHUNKS, or at the first failed request.
 */
class UploadTask(private val url: URL, private val isHttps: Boolean) : Runnable {

    /**
     * Each request is one chunk; 250 chunks of 100,000 bytes caps a worker at 25 MB. The time
     * limit is checked only between requests, so a request under way can run past 15 s, up to its
     * timeouts.
     */
    override fun run() {
        val chunk = ByteArray(CHUNK_BYTES)
        val start = System.currentTimeMillis()
        var sent = 0
        while (JavaConstants.IS_SPEED_TEST_RUNNING && sent < MAX_CHUNKS &&
            System.currentTimeMillis() - start < TIME_LIMIT_MS
        ) {
            var conn: HttpURLConnection? = null
            try {
                // https URLs open HttpsURLConnection, a subclass, so one cast serves both.
                conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                conn.doOutput = true
                conn.requestMethod = "POST"
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                // Fixed-length mode streams the chunk with its length known instead of buffering
                // the whole body first.
                conn.setFixedLengthStreamingMode(chunk.size)
                conn.outputStream.use { it.write(chunk) }
                // A non-2xx reply ends this worker, and that chunk is not counted.
                if (conn.responseCode !in 200..299) break
                // The body is read in full before the chunk is counted, so only completed requests
                // add to the total.
                conn.inputStream.use { it.readBytes() }
                // The workers share this counter and += is not atomic. 100,000 / 1000 adds 100 per
                // chunk.
                synchronized(JavaConstants::class.java) { JavaConstants.uploadedKByte += CHUNK_BYTES / 1000 }
                sent++
            } catch (e: Exception) {
                break
            } finally {
                // This also runs on break, so every connection is released.
                conn?.disconnect()
            }
        }
    }

    companion object {
        const val CHUNK_BYTES = 100_000
        const val MAX_CHUNKS = 250
        const val TIME_LIMIT_MS = 15_000L
    }
}
