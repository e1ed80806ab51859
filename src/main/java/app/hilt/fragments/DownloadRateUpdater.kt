/*
 * Applies one download rate sample to TestFragment while the speed test flag is set. The rate
 * captured at construction is rounded, converted to the unit chosen by JavaConstants.testUnit,
 * shown in tvDownload and passed to the optional speedTestListener. The formatted text and a float
 * string are also kept on the fragment in convertedDownload and mDownloadFloat, which UiUpdateTask
 * action 6 later saves with the finished test.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils

class DownloadRateUpdater(
    private val fragment: TestFragment, 
    private val rateMbps: Double
) : Runnable {
    
    override fun run() {
        // Samples that run after the test has stopped are dropped and leave the display unchanged.
        if (JavaConstants.IS_SPEED_TEST_RUNNING) {
            // Any exception, from formatting or from the binding, is swallowed and leaves the
            // previous text and fields in place.
            try {
                val binding = fragment.binding
                fragment.changeSpeedometerColor(false)
                
                val roundedMbps = JavaUtils.round(this.rateMbps, 2)
                val textDownload: String
                
                // The same rounded value is scaled per unit: with 40.0, unit 2 multiplies by 0.125
                // to give 5.0, unit 3 multiplies by 1000 to give 40000.0, and any other unit
                // divides by 1000 to give 0.04.
                when (JavaConstants.testUnit) {
                    1 -> {
                        textDownload = fragment.dec.format(roundedMbps)
                        binding.tvDownload.text = textDownload
                        if (fragment.speedTestListener != null) {
                            fragment.speedTestListener!!.updateDownload(roundedMbps.toFloat(), textDownload)
                        }
                        fragment.convertedDownload = fragment.dec.format(roundedMbps)
                        fragment.mDownloadFloat = roundedMbps.toFloat().toString()
                    }
                    2 -> {
                        textDownload = fragment.dec.format(roundedMbps * 0.125)
                        binding.tvDownload.text = textDownload
                        fragment.convertedDownload = textDownload
                        if (fragment.speedTestListener != null) {
                            fragment.speedTestListener!!.updateDownload((roundedMbps * 0.125).toFloat(), textDownload)
                        }
                        fragment.mDownloadFloat = (roundedMbps * 0.125).toFloat().toString()
                    }
                    3 -> {
                        textDownload = fragment.dec.format(roundedMbps * 1000)
                        binding.tvDownload.text = textDownload
                        fragment.convertedDownload = textDownload
                        if (fragment.speedTestListener != null) {
                            fragment.speedTestListener!!.updateDownload(roundedMbps.toFloat(), textDownload)
                        }
                        fragment.mDownloadFloat = roundedMbps.toFloat().toString()
                    }
                    else -> {
                        // Only this branch formats with df instead of dec.
                        textDownload = fragment.df.format(roundedMbps / 1000)
                        binding.tvDownload.text = textDownload
                        fragment.convertedDownload = textDownload
                        if (fragment.speedTestListener != null) {
                            fragment.speedTestListener!!.updateDownload((roundedMbps / 1000).toFloat(), textDownload)
                        }
                        fragment.mDownloadFloat = (roundedMbps / 1000).toFloat().toString()
                    }
                }
            } catch (e: Exception) {
                // Ignore formatting errors
            }
        }
    }
}
