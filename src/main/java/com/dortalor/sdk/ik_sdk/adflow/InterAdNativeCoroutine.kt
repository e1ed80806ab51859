/*
 * Fetches the custom native-ad settings, then runs the interstitial's close countdown while it
 * prepares and shows a native ad. A close timeout of at least 11000 ms lives in one LongRef that
 * both the countdown coroutine and the InterAdCountdownTimer stored on the activity are given. The
 * countdown starts first, in the caller's scope, and the ad layout is inflated and wired after it.
 * The ad is then shown through showInterAd in the activity's lifecycle scope, and run() suspends
 * until the countdown job ends.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InterAdNativeCoroutine(
    private val coroutineScope: CoroutineScope,
    private val txtCountDown: TextView?,
    private val activity: IkmInterAdActivity,
) {

    suspend fun run() {
        val nativeCtItDto: IKSdkCustomNCLDetailDto? =
            AdDataRepository.findCustomNclDetail("ik_native_ct_it")
        // close timeout, at least 11 seconds; shared with the timeout coroutine and the countdown timer
        val duration = Ref.LongRef()
        // Values under 11000 or a missing setting fall back to 11000, so 15000 stays 15000 while
        // 8000 or null becomes 11000, and the countdown text starts at 11000 / 1000 - 1 = 10.
        duration.element =
            nativeCtItDto?.timeOutClose?.takeIf { it >= 11000 }
                ?: 11000L

        // Launched before any view work, so the countdown runs while the layout is built; the join
        // at the end waits on this job only.
        val job =
            coroutineScope.launch {
                runCountdown(duration, txtCountDown, activity)
            }

        // countdown text in seconds
        txtCountDown?.text = (duration.element / 1000 - 1).toString()

        // create progress showing time out
        activity.countDownTimer = InterAdCountdownTimer(duration, txtCountDown, activity).apply {
            // start() runs inside apply, so the timer is already running when it is stored on the
            // activity, where other code can reach it through countDownTimer.
            start()
        }

        // container ads view
        val containerAdsView: IkmWidgetAdView? = activity.findViewById(R.id.interAd_containerAds)

        val adLayoutId = R.layout.layout_native_full

        // prepare ad view to load
        val adLayout: IkmWALF? = LayoutInflater.from(activity.applicationContext)
            .inflate(adLayoutId, null, false) as? IkmWALF
        val resources: Resources? = activity.resources
        // The safe cast gives null when the inflated root is not an IkmWALF, and then none of this
        // wiring runs and showInterAd receives a null layout.
        adLayout?.let {
            // Four view sets are looked up: normal, Por, Por2 and Square; an id absent from the
            // layout leaves that reference null.
            it.titleView = it.findViewById(R.id.custom_headline)
            it.bodyView = it.findViewById(R.id.custom_body)
            it.callToActionView = it.findViewById(R.id.custom_call_to_action)
            it.iconView = it.findViewById(R.id.custom_app_icon)
            it.mediaView = it.findViewById(R.id.custom_media)
            it.storeView = it.findViewById(R.id.custom_store)
            it.starRatingView = it.findViewById(R.id.custom_rate)

            it.titleViewPor = it.findViewById(R.id.custom_headlinePor)
            it.bodyViewPor = it.findViewById(R.id.custom_bodyPor)
            it.callToActionViewPor = it.findViewById(R.id.custom_call_to_actionPor)
            it.iconViewPor = it.findViewById(R.id.custom_app_iconPor)
            it.mediaViewPor = it.findViewById(R.id.custom_mediaPor)

            it.titleViewPor2 = it.findViewById(R.id.custom_headlinePor2)
            it.bodyViewPor2 = it.findViewById(R.id.custom_bodyPor2)
            it.callToActionViewPor2 = it.findViewById(R.id.custom_call_to_actionPor2)
            it.iconViewPor2 = it.findViewById(R.id.custom_app_iconPor2)
            it.storeViewPor2 = it.findViewById(R.id.custom_storePor2)
            it.starRatingViewPor2 = it.findViewById(R.id.custom_ratePor2)

            it.titleViewSquare = it.findViewById(R.id.custom_headlineSquare)
            it.bodyViewSquare = it.findViewById(R.id.custom_bodySquare)
            it.callToActionViewSquare = it.findViewById(R.id.custom_call_to_actionSquare)
            it.iconViewSquare = it.findViewById(R.id.custom_app_iconSquare)
            it.mediaViewSquare = it.findViewById(R.id.custom_mediaSquare)
            it.storeViewSquare = it.findViewById(R.id.custom_storeSquare)
            it.starRatingViewSquare = it.findViewById(R.id.custom_rateSquare)

            it.containerNor = it.findViewById(R.id.custom_containerAds)
            it.containerPor = it.findViewById(R.id.custom_containerAdsPor)
            it.containerSquare = it.findViewById(R.id.custom_containerAdsSquare)

            it.customAnimateView = it.findViewById(R.id.custom_actionContainerPor)
            it.customAnimateView2 = it.findViewById(R.id.custom_actionContainerPor2)

            it.setMute(false)
            it.mediaView?.setMediaAdjustViewBounds(true)
            // Called only after every view reference above has been assigned.
            IkmWidgetAdLayout.setupViews(it)

            // Uses 0 when resources is null.
            it.roundIconValue = resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0
        }

        containerAdsView?.enableShimmer = false

        // This is the same indicator that InterAdShowCallback.onAdShowed sets to GONE.
        activity.findViewById<View>(R.id.interAd_loadingAds)?.visibility = View.VISIBLE

        val txtLoading: TextView? = activity.findViewById(R.id.interAd_timeAdText)
        // Runs in the activity's lifecycleScope rather than in coroutineScope, so it is tied to
        // the activity's lifecycle and join does not wait for it.
        activity.lifecycleScope.launch {
            showInterAd(activity, adLayout, containerAdsView, txtLoading)
        }
        // The method returns only when the countdown job completes, even if the ad has already
        // shown or failed.
        job.join()
    }
}
