/*
 * Shows the same full-screen ad frame as the open-ad screen but requests its own ad instead of
 * receiving a prepared one. onCreate reads the two companion fields, reports an impression to
 * backUpAdListener, and asks AdController.loadAd for placementId with a BackUpAdLoadCallback bound
 * to this activity. inflateNativeAd builds the ad layout and is public, so objects holding this
 * activity can call it. Nothing here blocks closing: the close control finishes at once, and back
 * keeps the default behaviour. onDestroy reports the dismissal and clears the listener.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.adflow.BackUpAdLoadCallback
import com.dortalor.sdk.ik_sdk.loader2.AdController
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

class IkmOpenBackUpAdActivity : AppCompatActivity() {
    companion object {
        /**
         * Static: it holds one listener at a time, read in onCreate and onDestroy of whichever
         * instance is alive.
         */
        @JvmField
        var backUpAdListener: AdShowCallback? = null

        /**
         * Read only in onCreate, so it must be assigned before the activity is created; onDestroy
         * leaves it set, clearing only the listener.
         */
        @JvmField
        var placementId: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.ikml_open_activity)

        val adAppText = findViewById<TextView?>(R.id.custom_appText)
        val adAppIcon = findViewById<ImageView?>(R.id.custom_appIcon)
        val closeBtn = findViewById<View?>(R.id.custom_close_btn)
        val avLoading = findViewById<View?>(R.id.custom_adsLoadingView)
        // The loading indicator is swapped for the close control immediately here, with no
        // coroutine.
        avLoading?.visibility = View.GONE
        closeBtn?.visibility = View.VISIBLE

        adAppText?.let { textView ->
            runCatching {
                // A labelRes of 0 means no string resource, so nonLocalizedLabel is used; any
                // failure in the lookup leaves the text empty.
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

        adAppIcon?.let { imageView ->
            runCatching {
                // A null drawable is set when the icon lookup throws.
                imageView.setImageDrawable(
                    runCatching { packageManager.getApplicationIcon(packageName) }.getOrNull()
                )
            }
        }

        // The impression is reported with 0 before the ad load has even been requested.
        backUpAdListener?.also {
            it.onAdImpression(0)
        }
        findViewById<View>(R.id.custom_close_container)?.setOnClickListener {
            findViewById<View>(R.id.custom_close_btn)?.performClick()
        }
        // There is no backBlocked-style check, so the screen closes at any time, whether or not an
        // ad has loaded.
        closeBtn?.setOnClickListener { finish() }
        val adContainer = findViewById<IkmWidgetAdView?>(R.id.openAd_containerAds)
        adContainer?.enableShimmer = false

        findViewById<View>(R.id.openAd_loadingAds)?.visibility = View.VISIBLE
        // placementId is read at this moment, and the outcome goes to BackUpAdLoadCallback, which
        // holds this activity.
        AdController.loadAd(
            "", placementId,
            BackUpAdLoadCallback(
                this@IkmOpenBackUpAdActivity
            )
        )
    }

    /**
     * Inflating with no parent drops the root's layout_ attributes, and the application context
     * gives the views the app theme. If the root is not an IkmWALF, the safe cast yields null and
     * every call below is skipped. The same four slot sets are bound as on the open-ad screen, and
     * a missing id hands null to its setter.
     */
    fun inflateNativeAd(): IkmWALF? = LayoutInflater.from(applicationContext)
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

            (this as IkmWidgetAdLayout?)?.applyStyle()

            // Set after applyStyle; it falls back to 0 when resources is null.
            this?.roundIconValue =
                this@IkmOpenBackUpAdActivity.resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round)
                    ?: 0
        }

    /**
     * Reports the dismissal and then clears the listener, so it is called at most once and is not
     * kept after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        backUpAdListener?.onAdDismiss()
        backUpAdListener = null
    }
}
