/*
 * Shows a full-screen native ad over the app, framed by the app's own name and icon and a close
 * control. A caller uses show(), which stores its AdShowCallback in the companion field and then
 * starts the activity. onCreate reports an impression, builds the ad layout with inflateAdTest and
 * hands it to the IkmWidgetAdView container. onDestroy reports the dismissal and clears the field.
 * While backBlocked is true, the close control does nothing and onBackPressed returns before its
 * own finish().
 */
package com.dortalor.android.sdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.adflow.OpenAdBackPressedCallback
import com.dortalor.sdk.ik_sdk.adflow.OpenAdViewListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlinx.coroutines.launch

class IkmOpenAdActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var openAdListener: AdShowCallback? = null

        /** Starts the open-ad screen over [activity]; [listener] hears its impression and dismissal. */
        @JvmStatic
        fun show(activity: Activity, listener: AdShowCallback?) {
            // Assigned before startActivity because the new instance reads it in onCreate to
            // report the impression.
            openAdListener = listener
            activity.startActivity(Intent(activity, IkmOpenAdActivity::class.java))
        }
    }

    /**
     * Starts true for every instance and nothing in this class sets it to false; as a public field
     * it can be changed by code that holds this activity.
     */
    @JvmField
    var backBlocked: Boolean = true

    override fun onBackPressed() {
        // super runs first and passes the press to onBackPressedDispatcher, so the
        // OpenAdBackPressedCallback registered in onCreate sees it before this flag is checked.
        super.onBackPressed()
        if (backBlocked) return

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.ikml_open_activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, back arrives through OnBackInvokedDispatcher; forwarding it to
            // onBackPressedDispatcher sends both paths to the same OpenAdBackPressedCallback.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedDispatcher.onBackPressed()
            }
            // With this activity as lifecycle owner, the callback is removed when the activity is
            // destroyed.
            onBackPressedDispatcher.addCallback(this, OpenAdBackPressedCallback(this))
        } else {
            onBackPressedDispatcher.addCallback(this, OpenAdBackPressedCallback(this))
        }


        // A labelRes of 0 means the label is not a string resource, so nonLocalizedLabel is used
        // instead; the inner runCatching turns a failed lookup into empty text and the outer one
        // swallows a failure while setting it.
        val adAppText = findViewById<TextView?>(R.id.custom_appText)
        adAppText?.let { textView ->
            runCatching {
                textView.text = runCatching {
                    val info = applicationInfo
                    info.labelRes.let {
                        if (it == 0) info.nonLocalizedLabel.toString() else {
                            getString(it)
                        }
                    }
                }.getOrDefault("")
            }
        }

        // If getApplicationIcon throws, a null drawable is set and the view shows no image.
        val adAppIcon = findViewById<ImageView?>(R.id.custom_appIcon)
        adAppIcon?.let { imageView ->
            runCatching {
                imageView.setImageDrawable(
                    runCatching { packageManager.getApplicationIcon(packageName) }.getOrNull()
                )
            }
        }

        // The impression is reported with 0 as soon as the screen is created, before the container
        // has been given an ad.
        openAdListener?.also {
            it.onAdImpression(0)
        }

        val closeBtn = findViewById<View?>(R.id.custom_close_btn)
        val avLoading = findViewById<View?>(R.id.custom_adsLoadingView)
        // Taps on the wider container are forwarded through performClick, so they pass the same
        // backBlocked check as the button.
        findViewById<View>(R.id.custom_close_container)?.setOnClickListener {
            findViewById<View>(R.id.custom_close_btn)?.performClick()
        }
        // The close control ends the screen once back is let through (nothing shown, or the timer ran).
        closeBtn?.setOnClickListener { if (!backBlocked) finish() }

        // lifecycleScope runs this on the main thread and cancels it if the activity is destroyed
        // first.
        lifecycleScope.launch {
            avLoading?.visibility = View.GONE
            closeBtn?.visibility = View.VISIBLE
        }

        val adContainer = findViewById<IkmWidgetAdView?>(R.id.openAd_containerAds)
        val adView: IkmWALF? = inflateAdTest()

        adContainer?.apply {
            enableShimmer = false
        }

        adView?.apply {
            (this as IkmWidgetAdLayout).applyStyle()
            this.roundIconValue =
                this@IkmOpenAdActivity.resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round)
                    ?: 0
        }
        findViewById<View>(R.id.openAd_loadingAds)?.visibility = View.VISIBLE
        // Both views must exist; otherwise no ad is shown and the loading view made visible above
        // stays on screen.
        if (adView != null && adContainer != null) {
            adContainer.show(
                adView,
                "ik_native_ct_op",
                OpenAdViewListener(
                    this@IkmOpenAdActivity,
                    closeBtn
                )
            )
        }
    }

    /**
     * Inflating with no parent drops the root's layout_ attributes, and the application context
     * gives the views the app theme rather than this activity's. If the root is not an IkmWALF,
     * the safe cast yields null and every call below is skipped. Four slot sets are bound
     * (default, Por, Por2, Square). Por has no store or rating view, and Por2 has no media view. A
     * missing id passes null to its setter.
     */
    private fun inflateAdTest(): IkmWALF? = LayoutInflater.from(applicationContext)
        .inflate(R.layout.layout_native_full, null, false).let {
            it as? IkmWALF
        }.apply {
            this?.setTitleView(this.findViewById(R.id.custom_headline))
            this?.setBodyView(this.findViewById(R.id.custom_body))
            this?.setCallToActionView(this.findViewById(R.id.custom_call_to_action))
            this?.setIconView(this.findViewById(R.id.custom_app_icon))
            this?.setMediaView(this.findViewById(R.id.custom_media))
            this?.setStoreView(this.findViewById(R.id.custom_store))
            this?.setStarRatingView(this.findViewById(R.id.custom_rate))

            this?.setTitleViewPor(this.findViewById(R.id.custom_headlinePor))
            this?.setBodyViewPor(this.findViewById(R.id.custom_bodyPor))
            this?.setCallToActionViewPor(this.findViewById(R.id.custom_call_to_actionPor))
            this?.setIconViewPor(this.findViewById(R.id.custom_app_iconPor))
            this?.setMediaViewPor(this.findViewById(R.id.custom_mediaPor))

            this?.setTitleViewPor2(this.findViewById(R.id.custom_headlinePor2))
            this?.setBodyViewPor2(this.findViewById(R.id.custom_bodyPor2))
            this?.setCallToActionViewPor2(this.findViewById(R.id.custom_call_to_actionPor2))
            this?.setIconViewPor2(this.findViewById(R.id.custom_app_iconPor2))
            this?.setStoreViewPor2(this.findViewById(R.id.custom_storePor2))
            this?.setStarRatingViewPor2(this.findViewById(R.id.custom_ratePor2))

            this?.setTitleViewSquare(this.findViewById(R.id.custom_headlineSquare))
            this?.setBodyViewSquare(this.findViewById(R.id.custom_bodySquare))
            this?.setCallToActionViewSquare(this.findViewById(R.id.custom_call_to_actionSquare))
            this?.setIconViewSquare(this.findViewById(R.id.custom_app_iconSquare))
            this?.setMediaViewSquare(this.findViewById(R.id.custom_mediaSquare))
            this?.setStoreViewSquare(this.findViewById(R.id.custom_storeSquare))
            this?.setStarRatingViewSquare(this.findViewById(R.id.custom_rateSquare))

            this?.setContainerNor(this.findViewById(R.id.custom_containerAds))
            this?.setContainerPor(this.findViewById(R.id.custom_containerAdsPor))
            this?.setContainerSquare(this.findViewById(R.id.custom_containerAdsSquare))

            this?.setCustomAnimateView(this.findViewById(R.id.custom_actionContainerPor))
            this?.setCustomAnimateView2(this.findViewById(R.id.custom_actionContainerPor2))
            this?.setMute(false)
            this?.mediaView?.setMediaAdjustViewBounds(true)
        }

    /**
     * The listener is called at most once and then released. An instance created later without a
     * new show() finds it null and reports neither an impression nor a dismissal.
     */
    override fun onDestroy() {
        super.onDestroy()
        openAdListener?.onAdDismiss()
        openAdListener = null
    }
}
