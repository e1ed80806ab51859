/*
 * The screen holds only the state the ad flow needs: whether it may close, whether the listener is
 * still owed, and the timer. The ad work runs in InterAdNativeCoroutine, started in the lifecycle
 * scope with the countdown text and this screen.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.adflow.InterAdNativeCoroutine
import com.dortalor.sdk.ik_sdk.ads5.ObserverHolder
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlinx.coroutines.launch

/**
 * Full-screen interstitial screen: shows the "ik_native_ct_it" native ad (or the interstitial, when one
 * loads in time) under a close countdown. Back and the close text work only once keepOpen is cleared.
 */
class IkmInterAdActivity : AppCompatActivity() {
    companion object {
        /** Told once when the screen goes away, unless a shown interstitial keeps it (keepListener). */
        @JvmField
        var adListener: AdShowCallback? = null
    }

    /** True until the countdown ends or no ad can come; while true the screen cannot be closed. */
    @JvmField
    var keepOpen = true

    /** True while a shown interstitial still owes the dismissal to adListener. */
    @JvmField
    var keepListener = false

    @JvmField
    var countDownTimer: CountDownTimer? = null

    /** The interstitial's show listeners under their keys, released with this screen's lifecycle. */
    val adHolder: Lazy<ObserverHolder> = lazy { ObserverHolder().apply { observe(lifecycle) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikml_inter_activity)
        val txtCountDown = findViewById<TextView?>(R.id.interAd_timeAdText)
        txtCountDown?.setOnClickListener { if (!keepOpen) finish() }
        lifecycleScope.launch {
            InterAdNativeCoroutine(this, txtCountDown, this@IkmInterAdActivity).run()
        }
    }

    override fun onBackPressed() {
        if (keepOpen) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so the timer does not keep ticking on a destroyed screen.
        countDownTimer?.cancel()
        // With keepListener set, both the call and the clearing are skipped, so adListener
        // outlives this screen.
        if (!keepListener) {
            adListener?.onAdDismiss()
            adListener = null
        }
    }
}
