/*
 * Shows a leave-reason form, then hands uninstalling this app to the system. onCreate wires three
 * reason boxes to UninstallReasonClickListener with indexes 0 to 2 and keeps the uninstall button
 * disabled. onReasonChecked leaves only the tapped box checked, enables the button and logs an
 * analytics event.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.CheckBox
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityUninstallResultBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils

/** Asks why the user leaves (feature issue, too many ads, do not need), then opens the system uninstall. */
class UninstallResultActivity : BaseDortalorActivity() {

    private lateinit var binding: ActivityUninstallResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the name is already in place while the base class's
        // onCreate runs.
        setCurrentActivityName("UninstallResultActivity")
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val reasons = binding.reasons
        reasons.rbFeatureIssue.setOnClickListener(UninstallReasonClickListener(this, reasons, 0))
        reasons.rbTooManyAds.setOnClickListener(UninstallReasonClickListener(this, reasons, 1))
        reasons.rbDoNotNeed.setOnClickListener(UninstallReasonClickListener(this, reasons, 2))
        // Stays disabled until onReasonChecked runs for a chosen reason.
        binding.btnUninstall.isEnabled = false
        binding.btnUninstall.setOnClickListener {
            // ACTION_DELETE with a package: URI naming this app's own package asks the system to
            // uninstall it.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
        }
    }

    /** One reason at a time: the tapped box stays checked, the others clear; the uninstall button then opens. */
    fun onReasonChecked(box: CheckBox) {
        val reasons = binding.reasons
        // Reference identity picks the tapped box. Re-tapping a checked box, which the click has
        // just toggled off, sets it checked again.
        listOf(reasons.rbFeatureIssue, reasons.rbTooManyAds, reasons.rbDoNotNeed).forEach {
            (it as CheckBox).isChecked = it === box
        }
        binding.btnUninstall.isEnabled = true
        // The event name carries the view's resource id, an int, not the 0 to 2 index given to the
        // listeners.
        JavaUtils.sendAnalytics(this, "uninstall_reason_" + box.id)
    }

    override fun handleBackPress() {
        finish()
    }

    override fun requestBannerAd() {}
    override fun requestNativeAd() {}
    override fun openAdDisplayed() {}
    override fun openAdHide() {}
}
