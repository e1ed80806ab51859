/*
 * Runs one download-then-upload speed test against a URL picked at random from the fragment's
 * list, and passes live and final rates to the fragment and its UI thread. The download reads the
 * response in 10 KB chunks until the stream ends or the fragment's timeout passes. The upload then
 * runs four UploadTask jobs on a thread pool and polls their rate every 200 ms.
 * JavaConstants.IS_SPEED_TEST_RUNNING is checked throughout and ends the function as soon as it is
 * false, fragment.isProcessing gates rate reports, and fragment.startTime is reset for each phase.
 * Afterwards it stores network details, waits for the ping job and posts the result.
 */
package app.hilt.fragments

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.UploadTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection

suspend fun CoroutineScope.runSpeedTest(
    fragment: TestFragment,
    serverIndex: Int,
    retryOnFailure: Boolean
) {
    // The same URL serves both the download and the upload phase.
    val currentUrl = fragment.myTestUrls.random()
    if (!JavaConstants.IS_SPEED_TEST_RUNNING) return

    // DOWNLOAD TEST START
    val isHttps = currentUrl.startsWith("https://")
    // Both are set only inside the try, and every catch branch returns, so they hold values
    // afterwards.
    val connection: HttpURLConnection
    val statusCode: Int

    fragment.startTime = System.currentTimeMillis()
    if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
    var responseCode: Int

    var conn: HttpURLConnection? = null
    try {
        val url = URL(currentUrl)
        conn = if (isHttps) {
            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
        } else {
            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        }
        responseCode = conn.responseCode
        statusCode = responseCode
        connection = conn
    } catch (e: Exception) {
        when {
            // With a single server there is nothing to switch to, so the error is shown with code
            // 0.
            fragment.serversList.size == 1 -> {
                fragment.findServerIndex = 0
                delay(3000)
                fragment.mContext.runOnUiThread(TestFragmentErrorRunnable(fragment, e, 0))
                return
            }

            // Without retry the next server is tried, wrapping to 0: with 3 servers a failure on
            // index 2 calls configureSpeedTest(0, true).
            !retryOnFailure -> {
                if (serverIndex < fragment.serversList.size - 1) {
                    fragment.configureSpeedTest(serverIndex + 1, true)
                } else {
                    fragment.configureSpeedTest(0, true)
                }
                return
            }

            else -> {
                fragment.findServerIndex = 0
                delay(3000)
                fragment.mContext.runOnUiThread(TestFragmentErrorRunnable(fragment, e, 1))
                return
            }
        }
    }

    // CONNECTION SUCCESSFUL
    var bytesRead = 0L
    try {
        if (statusCode == HttpURLConnection.HTTP_OK) {
            // Ping runs alongside the download in this scope and is joined before the result is
            // posted.
            fragment.pingJob = launch { fragment.pingTask() }
            // The gauge is a view: it is coloured on the UI thread, after a gauge just put in place (a test started again) has its view.
            fragment.mContext.runOnUiThread { fragment.changeSpeedometerColor(true) }

            val buffer = ByteArray(1024 * 10)
            val inputStream = connection.inputStream
            var length: Int

            while (inputStream.read(buffer).also { length = it } != -1) {
                if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
                bytesRead += length
                val duration = (System.currentTimeMillis() - fragment.startTime) / 1e3

                val currentRate = if (bytesRead >= 0) {
                    // Divides as Double, so 250,000 bytes after 2 s gives 2,000,000 / 1e6 / 2.0
                    // = 1.0 before rounding.
                    JavaUtils.round(bytesRead * 8 / 1e6 / duration, 2)
                } else {
                    0.0
                }
                // The flag is set before the 200 ms delay, so later chunks skip reporting until it
                // is false again.
                if (!fragment.isProcessing) {
                    fragment.isProcessing = true
                    delay(200)
                    fragment.processDownLoad(currentRate, duration)
                }

                // The read stops at the timeout even if data remains, so with timeOut 15 it ends
                // after about 15 s.
                if (duration >= fragment.timeOut) break
            }

            inputStream.close()
            connection.disconnect()
        } else if (!retryOnFailure) {
            fragment.configureSpeedTest(0, true)
        }
    } catch (e: Exception) {
        // a failed download still goes on to the upload test
    }

    // Like the live rate this divides as Double: 250,000 bytes over 2 s gives 2,000,000 / 1e6 /
    // 2.0 = 1.0 Mbps.
    val finalDownloadRate = bytesRead * 8 / 1e6 / ((System.currentTimeMillis() - fragment.startTime) / 1e3)
    fragment.mContext.runOnUiThread(DownloadRateUpdater(fragment, finalDownloadRate))
    // Cleared so upload reporting can start.
    fragment.isProcessing = false
    // DOWNLOAD TEST FINISHED


    // UPLOAD TEST START
    try {
        // The counter and start time are reset so the upload figures cover only this phase.
        JavaConstants.uploadedKByte = 0
        fragment.startTime = System.currentTimeMillis()

        val uploadUrl = URL(currentUrl)
        val executor = Executors.newFixedThreadPool(4)

        repeat(4) {
            // A stop here returns from the whole function, not only from repeat.
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            executor.execute(UploadTask(uploadUrl, isHttps))
        }

        // shutdown takes no new tasks but lets the four running ones finish; isTerminated turns
        // true only after all of them end.
        executor.shutdown()

        while (!executor.isTerminated) {
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            delay(200)
            val currentTime = System.currentTimeMillis() - fragment.startTime
            val duration = currentTime / 1e3
            val rate = JavaUtils.getInstantUploadRate(fragment.startTime)

            if (!fragment.isProcessing) {
                fragment.isProcessing = true
                delay(200)
                fragment.processUpload(rate, duration)
            }
            if (duration >= fragment.timeOut) break
        }

        // CALCULATING AND SETTING FINAL UPLOAD SPEED ON UI THREAD
        val uploadedTime = (System.currentTimeMillis() - fragment.startTime) / 1e3
        // Kilobytes become megabits per second: 2,500 KB over 2 s gives 2.5 × 8 / 2 = 10.0.
        fragment.finalUploadRate = JavaConstants.uploadedKByte / 1e3 * 8 / uploadedTime
        fragment.mContext.runOnUiThread(UiUpdateTask(fragment, 5))
    } catch (e: Exception) {
        // a failed upload still reports the connection info
    }
    // UPLOAD TEST FINISHED


    // CONNECTION INFO
    val (networkType, connectionName, ip) = fragment.networkProvider.networkProvider()
    // Network type, name and IP come from the fragment's provider as one triple.
    fragment.netType = networkType
    fragment.networkName = connectionName
    fragment.ipAddress = ip
    // The result is saved once the ping job has given its ping, jitter and loss.
    fragment.pingJob?.join()
    fragment.mContext.runOnUiThread(UiUpdateTask(fragment, 6))

}
