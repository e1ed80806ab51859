/*
 * Shows live speed-test readings on a speedviewlib PointerSpeedometer, with a value label and a
 * unit label. updateDownload and updateUpload wrap each reading in a MeterStyle3Runnable and pass
 * it to the UI thread. The companion's postDownloadUpdate and postUploadUpdate set the needle, the
 * unit and the value text. Both companion paths skip every reading while
 * JavaConstants.IS_SPEED_TEST_RUNNING is false, and both return without effect if onCreateView has
 * not yet built the binding. The dial colour swaps between the JavaConstants download and upload
 * colours through changeSpeedometerColor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.github.anastr.speedviewlib.PointerSpeedometer
import com.google.android.material.textview.MaterialTextView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.MeterStyle3Binding
import listeners.SpeedTestListener
import app.meter.MeterStyle3FragmentBase
import app.meter.MeterStyle3Runnable
import app.meter.SpeedLabelFormatter

@AndroidEntryPoint
class MeterStyle3Fragment : MeterStyle3FragmentBase(), SpeedTestListener {

    /**
     * Assigned only in onCreateView; the companion helpers reach it through the fragment argument.
     */
    private lateinit var binding: MeterStyle3Binding

    companion object {
        @JvmStatic
        fun postDownloadUpdate(fragment: MeterStyle3Fragment, mDownloadCalculated: Float, calculation: String) {
            processDownLoadOnUi(fragment, mDownloadCalculated, calculation)
        }

        @JvmStatic

        fun postUploadUpdate(fragment: MeterStyle3Fragment, mUploadCalculated: Float, calculation: String) {
            processUploadOnUi(fragment, mUploadCalculated, calculation)
        }

        private fun processDownLoadOnUi(fragment: MeterStyle3Fragment, mDownloadCalculated: Float, calculation: String) {
            // Readings that arrive after the test stops are discarded before any view is read.
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            // An unset lateinit binding throws on access; catching it turns an early update into a
            // no-op.
            val binding = try { fragment.binding } catch (_: Exception) { return }
            val speedometer = binding.speedometer
            // Sets the tremble flag, the unit text, the needle position and the value text in that
            // order. A failure at any step skips the remaining steps silently.
            try {
                speedometer.withTremble = true
                binding.speedRunningUnit.text = fragment.setSpeedRunningUnit()
                speedometer.setSpeedAt(mDownloadCalculated)
                binding.speedRunning.text = calculation
            } catch (_: Exception) {}
        }

        /**
         * Mirrors the download path step for step; only the incoming value differs.
         */
        private fun processUploadOnUi(fragment: MeterStyle3Fragment, mUploadCalculated: Float, calculation: String) {
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            val binding = try { fragment.binding } catch (_: Exception) { return }
            val speedometer = binding.speedometer
            try {
                speedometer.withTremble = true
                binding.speedRunningUnit.text = fragment.setSpeedRunningUnit()
                speedometer.setSpeedAt(mUploadCalculated)
                binding.speedRunning.text = calculation
            } catch (_: Exception) {}
        }
    }

    /**
     * The value text is white in dark mode and black otherwise; the unit label is not recoloured
     * here.
     */
    private fun changeColor() {
        val color = if (myPref.isDarkMode) {
            Color.WHITE
        } else {
            Color.BLACK
        }
        binding.speedRunning.setTextColor(color)
    }

    private fun processDownLoad(mDownloadCalculated: Float, calculation: String) {
        // Download passes code 0 and upload passes 1, matching style 1 but not style 2;
        // MeterStyle3Runnable decides what each code does.
        mContext.runOnUiThread(MeterStyle3Runnable(this, mDownloadCalculated, calculation, 0))
    }

    private fun processUpload(mUploadCalculated: Float, calculation: String) {
        mContext.runOnUiThread(MeterStyle3Runnable(this, mUploadCalculated, calculation, 1))
    }

    /**
     * testUnit 1 maps to mbps, 2 to mb_s and 3 to kbps; anything else, including 0, maps to gbps.
     * The value is re-read on every reading.
     */
    private fun setSpeedRunningUnit(): String {
        return when (JavaConstants.testUnit) {
            1 -> getString(R.string.mbps)
            2 -> getString(R.string.mb_s)
            3 -> getString(R.string.kbps)
            else -> getString(R.string.gbps)
        }
    }

    override fun changeSpeedometerColor(isDownloadPhase: Boolean) {
        // Any phase other than download uses JavaConstants.color_upload for the dial.
        val color = if (isDownloadPhase) JavaConstants.color_download else JavaConstants.color_upload
        binding.speedometer.speedometerColor = color
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_meter_style_3 without a parent, so the inflater and container
        // arguments are unused. A root other than ConstraintLayout makes the cast throw.
        val view = layoutInflater.inflate(R.layout.fragment_meter_style_3, null, false)
        val layout = view as ConstraintLayout
        // Id of the view being looked up, reported if the layout lacks it
        var missingId = R.id.lyttt
        // missingId is updated ahead of each lookup. For example, if tv_spped_running is missing
        // after the speedometer was found, the exception names tv_spped_running. The first four
        // views are checked for presence only.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.lyttt) != null) {
            missingId = R.id.nativeAd_top
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.nativeAd_top) != null) {
                missingId = R.id.rel_meter_parent
                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rel_meter_parent) != null) {
                    missingId = R.id.rel_speedometer
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rel_speedometer) != null) {
                        missingId = R.id.speedo_meter
                        val speedometer = ViewBindings.findChildViewById<PointerSpeedometer>(view, R.id.speedo_meter)
                        if (speedometer != null) {
                            missingId = R.id.tv_spped_running
                            val speedRunning = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_spped_running)
                            if (speedRunning != null) {
                                missingId = R.id.tv_spped_running_unit
                                val speedRunningUnit =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_spped_running_unit)
                                if (speedRunningUnit != null) {
                                    // Reached only when all seven lookups succeed; the binding
                                    // keeps the root, the speedometer and the two text views.
                                    binding = MeterStyle3Binding(layout, speedometer, speedRunning, speedRunningUnit)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here; its id is turned into a resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeColor()
        // With kbps units (testUnit 3) and a meterStyle other than 4, the tick labels come from
        // SpeedLabelFormatter(1). Style 2 passes 0, and every other unit keeps the default labels.
        when (JavaConstants.testUnit) {
            3 -> {
                if (myPref.meterStyle != 4)
                    binding.speedometer.onPrintTickLabel = SpeedLabelFormatter(1)
            }
        }
    }

    /**
     * Clears only the two labels and leaves the speedometer untouched; prepareGaugeHistory is
     * identical.
     */
    override fun prepareGauge() {
        binding.speedRunningUnit.text = ""
        binding.speedRunning.text = ""
    }

    override fun prepareGaugeHistory() {
        binding.speedRunningUnit.text = ""
        binding.speedRunning.text = ""
    }

    /**
     * Each listener callback just forwards to its private helper, which queues the runnable.
     */
    override fun updateDownload(mDownloadCalculated: Float, calculation: String) {
        processDownLoad(mDownloadCalculated, calculation)
    }

    override fun updateUpload(mUploadCalculated: Float, calculation: String) {
        processUpload(mUploadCalculated, calculation)
    }
}
