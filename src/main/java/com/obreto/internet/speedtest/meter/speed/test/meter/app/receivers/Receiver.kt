/*
 * After boot, restarts BlackHoleService when the stored preference says the service is enabled and
 * VpnService.prepare returns null, meaning VPN consent is still in place. Other actions and null
 * inputs are ignored, and any exception is swallowed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers

import android.content.Context
import android.content.Intent
import android.net.VpnService

import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class Receiver : Hilt_Receiver() {
    @Inject
    lateinit var myPref: MyPref

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base injects myPref in onReceive, so this call must come before
        // myPref is read.
        super.onReceive(context, intent)
        if (intent == null || context == null) return
        try {
            if (intent.action != null) {
                if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
                    if (myPref.isServiceEnabled && VpnService.prepare(context) == null) {
                        BlackHoleService.startBlackHole(context)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
