/*
 * Shows live speed-test readings on a SuperGaugeView, with a value label and a unit label.
 * updateDownload and updateUpload wrap each reading in a MeterStyle1Runnable and hand it to the UI
 * thread. The companion's postDownloadUpdate and postUploadUpdate write the unit, the gauge
 * progress and the value text into the views. The binding exists only after onCreateView: the
 * companion paths swallow failures from reading it early, but the other members do not.
 * prepareGauge and prepareGaugeHistory clear the labels and reset the gauge between runs.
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
import com.google.android.material.textview.MaterialTextView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SuperGaugeView
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.MeterStyle1Binding
import listeners.SpeedTestListener
import app.meter.MeterStyle1FragmentBase
import app.meter.MeterStyle1Runnable

@AndroidEntryPoint
class MeterStyle1Fragment : MeterStyle1FragmentBase(), SpeedTestListener {

    /**
     * Public and assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MeterStyle1Binding

    private fun assignViews() {
        changeColor()
    }

    companion object {
        @JvmStatic
        fun postDownloadUpdate(fragment: MeterStyle1Fragment, mDownloadCalculated: Float, calculation: String) {
            processDownLoadOnUi(fragment, mDownloadCalculated, calculation)
        }

        @JvmStatic

        fun postUploadUpdate(fragment: MeterStyle1Fragment, mDownloadCalculated: Float, calculation: String) {
            processUploadOnUi(fragment, mDownloadCalculated, calculation)
        }

        /**
         * Writes the unit label first, then the gauge progress, then the value text. Unlike the
         * upload path, it does not check IS_SPEED_TEST_RUNNING. Any exception, such as the binding
         * not yet being set, is swallowed, so that reading is simply dropped.
         */
        private fun processDownLoadOnUi(fragment: MeterStyle1Fragment, mDownloadCalculated: Float, calculation: String) {
            try {
                fragment.binding.speedRunningUnit.text = fragment.setSpeedRunningUnit()
                fragment.binding.gauge.setProgress(mDownloadCalculated)
                fragment.binding.speedRunning.text = calculation
            } catch (_: Exception) {}
        }

        private fun processUploadOnUi(fragment: MeterStyle1Fragment, mUploadCalculated: Float, calculation: String) {
            // Upload readings that arrive while IS_SPEED_TEST_RUNNING is false are dropped before
            // any view is touched.
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            try {
                fragment.binding.speedRunningUnit.text = fragment.setSpeedRunningUnit()
                fragment.binding.gauge.setProgress(mUploadCalculated)
                fragment.binding.speedRunning.text = calculation
            } catch (_: Exception) {}
        }
    }

    /**
     * Only the value text follows the dark-mode preference: white when it is set, black otherwise.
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
        // Passes 0 as the last runnable argument here and 1 in processUpload. MeterStyle2Fragment
        // passes these codes the other way round, so check each runnable's handling before reusing
        // a code.
        mContext.runOnUiThread(MeterStyle1Runnable(this, mDownloadCalculated, calculation,0))
    }

    private fun processUpload(mUploadCalculated: Float, calculation: String) {
        mContext.runOnUiThread(MeterStyle1Runnable(this, mUploadCalculated, calculation,1))
    }

    /**
     * Read on every update, so a unit change shows on the next reading. testUnit 1 gives mbps, 2
     * gives mb_s and 3 gives kbps. Any other value, for example 0 or 4, falls through to gbps.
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
        // The download phase selects progress background 0 and any other phase selects 1.
        // onViewCreated and both prepare methods also reset it to 0.
        binding.gauge.setProgressBackground(if (isDownloadPhase) 0 else 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_meter_style_1 through the fragment's own layoutInflater with no
        // parent, so the inflater and container arguments are unused. The cast throws
        // ClassCastException unless the root is a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.fragment_meter_style_1, null, false)
        val layout = view as ConstraintLayout
        // Id of the view being looked up, reported if the layout lacks it
        var missingId = R.id.lyttt
        // Required children are checked in a fixed order, and missingId is updated before each
        // lookup. For example, if lyttt is found but mygaugeview is not, the exception names
        // mygaugeview. lyttt, nativeAd_top and the two RelativeLayouts are only checked for
        // presence, not kept.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.lyttt) != null) {
            missingId = R.id.mygaugeview
            val gauge = ViewBindings.findChildViewById<SuperGaugeView>(view, R.id.mygaugeview)
            if (gauge != null) {
                missingId = R.id.nativeAd_top
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.nativeAd_top) != null) {
                    missingId = R.id.rel_meter_parent
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rel_meter_parent) != null) {
                        missingId = R.id.rel_speedometer
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rel_speedometer) != null) {
                            missingId = R.id.tv_spped_running
                            val speedRunning = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_spped_running)
                            if (speedRunning != null) {
                                missingId = R.id.tv_spped_running_unit
                                val speedRunningUnit =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_spped_running_unit)
                                if (speedRunningUnit != null) {
                                    // Reached only when all seven lookups succeed; the binding
                                    // keeps the root, the gauge and the two text views.
                                    binding = MeterStyle1Binding(layout, gauge, speedRunning, speedRunningUnit)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this point only when a lookup returned null; its id is turned into a
        // resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignViews()
        // By this point assignViews has recoloured the value text; the gauge then starts in
        // background 0, the same state that changeSpeedometerColor(true) sets.
        binding.gauge.setProgressBackground(0)
    }

    /**
     * Clears both labels before preparing the gauge. prepareGaugeHistory follows the same steps
     * but calls prepareGaugeOnlyHistory instead.
     */
    override fun prepareGauge() {
        binding.speedRunningUnit.text = ""
        binding.speedRunning.text = ""
        binding.gauge.prepareGauge(mContext)
        binding.gauge.setProgressBackground(0)
    }

    override fun prepareGaugeHistory() {
        binding.speedRunningUnit.text = ""
        binding.speedRunning.text = ""
        binding.gauge.prepareGaugeOnlyHistory(mContext)
        binding.gauge.setProgressBackground(0)
    }

    /**
     * Both listener callbacks only forward to the private post helpers and never touch views
     * directly.
     */
    override fun updateDownload(mDownloadCalculated: Float, calculation: String) {
        processDownLoad(mDownloadCalculated, calculation)
    }

    override fun updateUpload(mUploadCalculated: Float, calculation: String) {
        processUpload(mUploadCalculated, calculation)
    }
}
