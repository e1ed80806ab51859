/*
 * Shows a full-screen ad from an AdPayload taken from the launching intent's extras as a
 * PayloadBinder under "full_screen_ads". onCreate fixes the orientation, inflates the layout, then
 * either places an AdVideoFragment in the container or renders the payload's HTML in the web view
 * with back and close handlers and an AdTimer. Back and close go through isLocked: while it is
 * true they do nothing, and once it is false they report dismissal to the payload's callback and
 * finish the activity.
 */
package com.dortalor.android.sdk.ads.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dortalor.android.sdk.ads.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityDortalorInterstitialBinding
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdLog
import com.dortalor.sdk.ads.AdPayload
import com.dortalor.sdk.ads.AdTimer
import com.dortalor.sdk.ads.AdVideoFragment
import com.dortalor.sdk.ads.BackPressedHandler
import com.dortalor.sdk.ads.PayloadBinder
import com.dortalor.sdk.ads.WebActionListener
import com.dortalor.sdk.ads.toText

internal class DortaLorAdActivity : AppCompatActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityDortalorInterstitialBinding

    @JvmField
    var payload: AdPayload? = null

    /** While true, the close button and back navigation are ignored. */
    @JvmField
    var isLocked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.BLACK
        supportActionBar?.hide()

        // Locks to the sensor variant of the orientation at creation, so the screen can flip
        // within that axis but not switch axes; any exception here is swallowed so layout still
        // proceeds.
        runCatching {
            requestedOrientation =
                if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
        }

        binding = ActivityDortalorInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras, a wrong binder type or a null binder all give a null payload instead of
        // a crash.
        payload = runCatching {
            val binder = intent.extras!!.getBinder("full_screen_ads") as PayloadBinder?
            binder!!.payload
        }.getOrNull()

        // With nothing to show, the close control is unlocked and shown at once so the user can
        // leave.
        if (payload == null) {
            AdLog.log("ikAds: null")
            isLocked = false
            binding.interIKAdCloseContainer.isVisible = true
            binding.interIKAdCloseContainer.setOnClickListener {
                payload?.callback?.onAdDismissed();finish()
            }
            return
        }

        // Any format string other than VIDEO's value, including DISPLAY, takes the HTML branch.
        val isVideoMode = payload!!.format == DortaLorAdFormat.VIDEO.value

        if (isVideoMode) {
            // commitAllowingStateLoss lets the fragment commit go through even after instance
            // state has been saved.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.mainFrameLayoutContainer,
                    AdVideoFragment(),
                    AdVideoFragment::class.java.name
                )
                .commitAllowingStateLoss()
        } else {
            // On Android 13 and later back is routed through OnBackInvokedDispatcher, and earlier
            // versions use the back-pressed dispatcher; the video branch registers neither here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) {
                    onLockedBack()
                }
            } else {
                onBackPressedDispatcher.addCallback(this, BackPressedHandler(this))
            }

            binding.interIKAdCloseContainer.setOnClickListener {
                onLockedCloseClick()
            }

            binding.webView.apply {
                isVisible = true
                setHtml(payload?.html.toText())
                setActionListener(WebActionListener(this@DortaLorAdActivity))
            }

            binding.interIKAdCloseContainer.isVisible = true
            AdTimer(this).start()
        }
        // Reached in both display modes but not in the missing-payload case, which returns early.
        payload?.callback?.onAdShowed()

    }

    /**
     * Back shares the same lock rule as the close button.
     */
    internal fun onLockedBack() {
        if (!isLocked) {
            payload?.callback?.onAdDismissed();finish()
        }
    }

    internal fun onLockedCloseClick() {
        if (!isLocked) {
            payload?.callback?.onAdDismissed();finish()
        }
    }

}
