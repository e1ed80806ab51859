/*
 * Inflates the uninstall screen through view binding and routes its three buttons to
 * UninstallClickListener instances, each holding this activity and its own code. The system back
 * path ends in handleBackPress, which only finishes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityUninstallBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity

/**
 * Opened from the app shortcut "uninstall" (SpActivity with uninstall=true): offers a speed test
 * first, or goes on to the uninstall reasons.
 */
class UninstallActivity : BaseDortalorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setCurrentActivityName("UninstallActivity")
        super.onCreate(savedInstanceState)
        val binding = ActivityUninstallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTry.setOnClickListener(UninstallClickListener(this, 0))
        binding.btnUninstall.setOnClickListener(UninstallClickListener(this, 1))
        binding.ivBack.setOnClickListener(UninstallClickListener(this, 2))
    }

    override fun handleBackPress() {
        finish()
    }

    /**
     * The ad hooks are overridden with empty bodies, so this screen requests no banner or native
     * ad and ignores app-open ad events.
     */
    override fun requestBannerAd() {}
    override fun requestNativeAd() {}
    override fun openAdDisplayed() {}
    override fun openAdHide() {}
}
