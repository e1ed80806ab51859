/*
 * Actions 0 to 4 hand off to static TestFragment helpers. Actions 5, 7 and 8 write the upload
 * rate, the latest ping reply and the average ping, and action 6 finishes the run by showing the
 * results and saving them through insertForSpeedTest. The ping extension posts 7 for each reply
 * line, 8 for the rtt summary and 9 once it ends, so 9 is the action that fills tvJitter and
 * tvLoss. Action 6 reads fragment fields set by earlier steps (convertedDownload and
 * mDownloadFloat from DownloadRateUpdater, convertedUpload from 5, ping from 8), so it saves
 * whatever those hold when it runs.
 */
package app.hilt.fragments

import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible

/**
 * Runnable posted to the UI thread that applies one step of the speed test display to the
 * fragment, chosen by action; any action outside 0..8 shows the final jitter and packet loss.
 * The views are those of SpeedTestBinding, the layout TestFragment builds (result texts tvDownload,
 * tvUpload, tvPing, tvJitter, tvLoss; the gauge area relSpeedometer; the units card shown at the end).
 */
class UiUpdateTask(
    private val fragment: TestFragment, 
    private val action: Int
) : Runnable {
    
    override fun run() {
        when (action) {
            // Actions 0 to 4 do no running-flag check here; any such check is left to the helpers.
            0 -> TestFragment.resetSpeedTestValuesIfRunning(fragment)
            1 -> TestFragment.showGaugeReady(fragment)
            2 -> TestFragment.startSpeedTestDelayed(fragment)
            3 -> TestFragment.runServerSelection(fragment)
            4 -> TestFragment.onEndSpeedTestUi(fragment)
            5 -> { // show the upload rate in the selected unit
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    try {
                        // The upload rate is read from the fragment when this runs, not captured
                        // when the task is built, so it shows the latest finalUploadRate.
                        val roundedRate = JavaUtils.round(fragment.finalUploadRate, 2)
                        
                        // This uses the same scaling as the download display: a rate of 40.0
                        // becomes 5.0 for unit 2, 40000.0 for unit 3 and 0.04 otherwise. Only the
                        // text is stored here; no upload float string is set.
                        when (JavaConstants.testUnit) {
                            1 -> {
                                fragment.binding.tvUpload.text = fragment.dec.format(roundedRate)
                                fragment.convertedUpload = fragment.dec.format(roundedRate)
                            }
                            2 -> {
                                fragment.binding.tvUpload.text = fragment.dec.format(roundedRate * 0.125)
                                fragment.convertedUpload = fragment.dec.format(roundedRate * 0.125)
                            }
                            3 -> {
                                fragment.binding.tvUpload.text = fragment.dec.format(roundedRate * 1000)
                                fragment.convertedUpload = fragment.dec.format(roundedRate * 1000)
                            }
                            else -> {
                                fragment.binding.tvUpload.text = fragment.df.format(roundedRate / 1000)
                                fragment.convertedUpload = fragment.df.format(roundedRate / 1000)
                            }
                        }
                    } catch (e: Exception) {
                        // Ignore formatting errors
                    }
                }
            }
            6 -> { // show the results and save the finished test
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    // If the result views cannot be switched, the test is ended and nothing is
                    // saved.
                    try {
                        fragment.changeSpeedometerColor(true)
                        fragment.binding.tvDownload.visibility = View.VISIBLE
                        fragment.binding.tvUpload.visibility = View.VISIBLE
                        fragment.binding.relSpeedometer.visibility = View.GONE
                        fragment.binding.animConnect1.visibility = View.GONE
                    } catch (e: Exception) {
                        fragment.endSpeedTest()
                        return
                    }

                    try {
                        // The state is checked again before saving: if the activity is finishing
                        // or destroyed, or the test was stopped in the meantime, this returns
                        // without saving and without calling endSpeedTest.
                        if (fragment.mContext.isFinishing || fragment.mContext.isDestroyed || !JavaConstants.IS_SPEED_TEST_RUNNING) {
                            return
                        }
                        fragment.binding.cardViewUnits.startAnimation(fragment.animFadeIn)
                        fragment.binding.cardViewUnits.makeVisible()
                        
                        // The label matches the scaling used in action 5 and in
                        // DownloadRateUpdater, so the saved texts and the unit agree.
                        val unitText = when (JavaConstants.testUnit) {
                            1 -> "Mbps"
                            2 -> "MB/s"
                            3 -> "Kbps"
                            else -> "Gbps"
                        }
                        
                        // The label is kept in KtConstants as well as passed to the insert.
                        KtConstants.internetSpeedUnit = unitText
                        
                        val networkName = fragment.networkName
                        val dateAndTime = KtUtils.getDateAndTime()
                        val convertedDownload = fragment.convertedDownload
                        val convertedUpload = fragment.convertedUpload
                        val downloadFloat = fragment.mDownloadFloat
                        val uploadFloat = fragment.mUploadFloat
                        val ping = fragment.ping
                        val netType = fragment.netType
                        val ipAddress = fragment.ipAddress
                        val maxSpeed = fragment.myPref.maxSpeed
                        val lat = fragment.lat
                        val lng = fragment.lng
                        val city = fragment.city
                        val signalLevel = fragment.signal_level
                        // Jitter and loss come from the view text, not from fields, so they are
                        // saved as action 9 last wrote them, or as the layout left them if 9 has
                        // not run.
                        val jitter = fragment.binding.tvJitter.text.toString().trim()
                        val packetLoss = fragment.binding.tvLoss.text.toString().trim()
                        
                        val speedTestRunnable = SpeedTestRunnable(fragment, 1)
                        fragment.insertForSpeedTest(
                            networkName,
                            dateAndTime,
                            convertedDownload,
                            convertedUpload,
                            downloadFloat,
                            uploadFloat,
                            ping,
                            "",
                            "",
                            netType,
                            "",
                            ipAddress,
                            maxSpeed,
                            unitText,
                            lat,
                            lng,
                            city,
                            signalLevel,
                            jitter,
                            packetLoss,
                            speedTestRunnable
                        )
                        // Returning after a successful insert keeps the endSpeedTest call below
                        // for the failure path only.
                        return
                    } catch (e: Exception) {
                        // Saving failed; the test is ended below
                    }

                    try {
                        // If ending the test throws, it is tried once more; a second exception
                        // leaves run.
                        fragment.endSpeedTest()
                    } catch (ex: Exception) {
                        fragment.endSpeedTest()
                    }
                }
            }
            7 -> { // instant RTT
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    try {
                        fragment.binding.tvPing.visibility = View.VISIBLE
                        fragment.binding.tvPingUnit.visibility = View.VISIBLE
                        // instantRtt is set by the ping extension just before it posts this
                        // action.
                        fragment.binding.tvPing.text = fragment.dec.format(fragment.instantRtt)
                    } catch (e: Exception) {
                        // Ignore UI update errors
                    }
                }
            }
            8 -> { // average RTT
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    try {
                        fragment.binding.tvPing.visibility = View.VISIBLE
                        fragment.binding.tvPingUnit.visibility = View.VISIBLE
                        fragment.binding.tvPing.text = fragment.dec.format(fragment.avgRtt)
                        // The formatted average is kept in ping, which action 6 saves.
                        fragment.ping = fragment.dec.format(fragment.avgRtt)
                    } catch (e: Exception) {
                        // Ignore UI update errors
                    }
                }
            }
            else -> { // final jitter and packet loss values
                // Without ping samples, tvJitter keeps its earlier text. tvLoss is always written,
                // and it is "-" when the ping extension parsed no loss line, since that extension
                // sets this value first. This branch does not check the running flag, so the final
                // values appear even after the test is stopped.
                if (fragment.mListPing.isNotEmpty()) {
                    fragment.binding.tvJitter.text = fragment.calculateJitter(fragment.mListPing).toString()
                }
                fragment.binding.tvLoss.text = fragment.packetLoss
            }
        }
    }
}
