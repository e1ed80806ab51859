/*
 * Shows live speed-test readings on a speedometer gauge with a numeric readout and unit label,
 * coloured for dark or light mode. Download and upload updates enter through the listener
 * overrides, are posted to the UI thread, and both end in showSpeed, which ignores them once the
 * test flag is off. The binding is created in onCreateView, so every view method depends on that
 * having run first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles

import app.meter.MeterStyle4Runnable
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentMeterStyle4Binding
import app.meter.MeterStyle4FragmentBase
import app.meter.SpeedLabelFormatter
import listeners.SpeedTestListener

@AndroidEntryPoint
class MeterStyle4Fragment : MeterStyle4FragmentBase(), SpeedTestListener {

    private lateinit var binding: FragmentMeterStyle4Binding

    /**
     * Text is white in dark mode and black otherwise. It is applied only from onViewCreated, so a
     * theme change afterwards is not picked up by this method.
     */
    private fun changeColor() {
        if (myPref.isDarkMode) {
            binding.tvSppedRunning.setTextColor(Color.WHITE)
        } else {
            binding.tvSppedRunning.setTextColor(Color.BLACK)
        }
    }

    // Updates may arrive off the main thread, so view work is posted (MeterStyle4Runnable: mode 1
    // download, 0 upload). The running flag is read when the runnable runs, so an update queued
    // before the test stopped is dropped.
    private fun processDownLoad(d: Float, s: String) {
        mContext.runOnUiThread(MeterStyle4Runnable(this, d, s, 1))
    }

    private fun processUpload(d: Float, s: String) {
        mContext.runOnUiThread(MeterStyle4Runnable(this, d, s, 0))
    }

    /**
     * Maps JavaConstants.testUnit to a unit label: 1 gives Mbps, 2 gives MB/s and 3 gives kbps.
     * Any other value, such as 0, falls through to Gbps. It runs on every reading, so a unit
     * change during a test shows on the next update.
     */
    private fun setSpeedRunningUnit(): String {
        return when (JavaConstants.testUnit) {
            1 -> {
                getString(R.string.mbps)
            }

            2 -> {
                getString(R.string.mb_s)
            }

            3 -> {
                getString(R.string.kbps)
            }

            else -> {
                getString(R.string.gbps)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeterStyle4Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun changeSpeedometerColor(darkMode: Boolean) {
        // Only requires the binding to have been created
        binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeColor()
        // Only when the unit is 3 and the stored meter style is not 4 do tick labels use
        // SpeedLabelFormatter(2). In every other case the gauge keeps its default labels.
        if ((JavaConstants.testUnit == 3) && (myPref.meterStyle != 4)) {
            val labelWithTick = SpeedLabelFormatter(2)
            binding.speedoMeter.onPrintTickLabel = labelWithTick
        }
    }

    /**
     * Blanks both the readout and the unit before a test. The unit comes back with the first
     * update.
     */
    override fun prepareGauge() {
        binding.tvSppedRunningUnit.text = ""
        binding.tvSppedRunning.text = ""
    }

    /**
     * Clears the same two fields as prepareGauge, for the history view.
     */
    override fun prepareGaugeHistory() {
        binding.tvSppedRunningUnit.text = ""
        binding.tvSppedRunning.text = ""
    }

    override fun updateDownload(d: Float, calculation: String) {
        processDownLoad(d, calculation)
    }

    override fun updateUpload(d: Float, calculation: String) {
        processUpload(d, calculation)
    }

    companion object {
        /**
         * JvmStatic exposes these helpers as static methods to Java callers. Each takes the
         * fragment explicitly and forwards to showSpeed without regard to direction.
         */
        @JvmStatic
        fun postDownloadUpdate(fragment: MeterStyle4Fragment, d: Float, s: String) = fragment.showSpeed(d, s)

        @JvmStatic
        fun postUploadUpdate(fragment: MeterStyle4Fragment, d: Float, s: String) = fragment.showSpeed(d, s)
    }

    private fun showSpeed(d: Float, s: String) {
        if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
        // Any exception is swallowed, including touching the binding before onCreateView, so a
        // stray update cannot crash the screen. A failure partway through can leave the needle
        // moved but the text stale.
        try {
            // Tremble is switched on again for every reading, not once at setup.
            binding.speedoMeter.withTremble = true
            binding.tvSppedRunningUnit.text = setSpeedRunningUnit()
            binding.speedoMeter.setSpeedAt(d)
            binding.tvSppedRunning.text = s
        } catch (_: Exception) {
        }
    }
}
