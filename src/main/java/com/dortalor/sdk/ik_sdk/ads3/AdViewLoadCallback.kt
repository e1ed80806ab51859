/*
 * Reports the outcome of one ad-view load exactly once. The shared completed flag is flipped with
 * compareAndSet, so whichever of success or failure arrives first is reported, and every later
 * call that shares the flag is dropped. On success, the view is detached from any parent and
 * wrapped as a loaded ad with the unit's priority. It is then given a paid-event listener, handed
 * to loadListener and tracked as "loaded". On failure, loadListener gets a generic no-ad error,
 * while the server's own message and code go to failure tracking.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.view.ViewGroup
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import java.util.concurrent.atomic.AtomicBoolean

public final class AdViewLoadCallback(
    private final val loader: CollapsibleBannerLoader,
    private final val completed: AtomicBoolean,
    private final val adUnit: String,
    private final val adView: AdManagerAdView,
    private final val adUnitDto: IKAdUnitDto,
    private final val adUnitId: String,
    private final val loadListener: AdEventListener3,
    private final val scriptName: String,
    private final val startTime: Long
) : AdLoadCallback<AdManagerAdView> {
    /**
     * The loaded ad built below wraps the adView given at construction; the ad argument is not
     * read.
     */
    override fun onAdLoaded(ad: AdManagerAdView) {
        loader.log("loadCoreAd onAdLoaded")
        if (completed.compareAndSet(false, true)) {
            // Detach the ad view from any previous parent before handing it out
            runCatching {
                val parent = adView.parent
                if (parent != null) {
                    val parentViewGroup = parent as? ViewGroup
                    if (parentViewGroup != null) {
                        parentViewGroup.removeView(adView)
                    }
                }
            }
            // A unit with no priority counts as 0. The same value is used for the loaded ad and
            // for tracking.
            val priority = adUnitDto.adPriority ?: 0
            val loadedAd = IKSdkBaseLoadedAd(adUnit, adView, priority, 0)
            loadedAd.adNetwork = loader.adNetwork
            loadedAd.adFormat = loader.adFormat
            // The load time is taken when success is delivered, not when the load started.
            loadedAd.lastTimeLoaded = System.currentTimeMillis()
            // The paid-event listener is attached before the ad reaches loadListener, so revenue
            // events fire only once the view is handed out.
            adView.setOnPaidEventListener(loader.createPaidEventListener(adView, adUnitId))
            loadListener.onAdLoaded(loadedAd, scriptName, loader.adNetwork)
            AdTracker.trackAdLoad(
                startTime,
                priority,
                loader.getPlacement(),
                adUnit,
                loader.adNetwork,
                "loaded",
                loadedAd.uuid,
                Pair("script_name", scriptName)
            )
        }
    }

    override fun onAdFailedToLoad(result: IKAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, " + result)
        // Returns without reporting if success or an earlier failure already claimed the flag.
        if (!completed.compareAndSet(false, true)) return
        // The listener always receives NO_AD_FROM_SERVER, whatever the real error was.
        loadListener.onFailed(
            IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
            scriptName,
            loader.getLoaderName()
        )
        val priority = adUnitDto.adPriority ?: 0
        // The real error's details are kept here, with the code as text; for example, code 3 is
        // tracked as "3".
        loader.trackLoadFailure(
            startTime,
            priority,
            adUnit,
            scriptName,
            result.message,
            result.code.toString()
        )
    }
}
