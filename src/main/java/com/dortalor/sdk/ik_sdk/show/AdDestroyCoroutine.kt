/*
 * Tears down a loaded ad of whichever supported type it holds: a Google native ad, a Google banner
 * or ad-manager view, an AppLovin MaxAdView, a native Max result, or a Fyber BannerView. Each view
 * branch first removes the view from its parent, then destroys it along with same-type views found
 * inside the adManager container. Removal and destroy calls are wrapped in runCatching, so their
 * errors are swallowed and the final clean-up still runs, which nulls loadedAd and drops its
 * listener.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import com.applovin.mediation.ads.MaxAdView
import com.fyber.fairbid.ads.banner.BannerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads8.AdViewKind
import com.dortalor.sdk.ik_sdk.ads8.NativeMaxAdResult

// Detaches and destroys the ad, including ad views nested one or two levels inside the container.
internal fun CoroutineScope.destroyAd(loadedAd: IKSdkBaseLoadedAd?, fallbackAd: Any?, adManager: NativeBannerManager) {
    loadedAd?.removeListener()
    // If loadedAd is null or holds no ad, fallbackAd is the object that gets torn down.
    val loaded: Any? = loadedAd?.loadedAd ?: fallbackAd
    when {
        loaded is NativeAd -> {
            runCatching {
                // For a native ad, the view removed is the NativeAdView that wraps
                // adManager.adView, because NativeAd itself is not a view.
                val view = adManager.adView?.parent as? NativeAdView
                if (view != null) {
                    if (view.parent != null) {
                        (view.parent as? ViewGroup)?.removeView(view)
                    }
                }
            }
            // Destroys the ad, then any NativeAdView at container child 0's child 0, wrapping
            // adManager.adView, or one level deeper. These calls share one runCatching, so a throw
            // skips the rest of this block.
            runCatching {
                loaded.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? NativeAdView }?.destroy()
                (adManager.adView?.parent as? NativeAdView)?.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? ViewGroup }?.getChildAt(0).let { it as? NativeAdView }?.destroy()
            }
        }
        loaded is AdView -> {
            runCatching {
                if (loaded.parent != null) {
                    (loaded.parent as? ViewGroup)?.removeView(loaded)
                }
            }
            runCatching {
                loaded.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? AdView }?.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? ViewGroup }?.getChildAt(0).let { it as? AdView }?.destroy()
            }
        }
        loaded is AdManagerAdView -> {
            runCatching {
                if (loaded.parent != null) {
                    (loaded.parent as? ViewGroup)?.removeView(loaded)
                }
            }
            runCatching {
                loaded.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? AdManagerAdView }?.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? ViewGroup }?.getChildAt(0).let { it as? AdManagerAdView }?.destroy()
            }
        }
        AdViewKind.isMaxAdView(loaded) -> {
            // This cast sits outside runCatching and relies on isMaxAdView having matched a
            // MaxAdView.
            val maxAdView = loaded as MaxAdView
            runCatching {
                if (maxAdView.parent != null) {
                    (maxAdView.parent as? ViewGroup)?.removeView(maxAdView)
                }
            }
            runCatching {
                (loaded as? MaxAdView)?.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? MaxAdView }?.destroy()
                (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? ViewGroup }?.getChildAt(0).let { it as? MaxAdView }?.destroy()
            }
        }
        // A native Max result gets no view removal here; only its loader is destroyed.
        AdViewKind.isNativeMaxResult(loaded) -> runCatching {
            (loaded as? NativeMaxAdResult)?.loader?.destroy()
        }
        else -> runCatching {
            // Only a BannerView is handled in this fallback branch; any other object is left as it
            // is, apart from the clean-up below.
            if (loaded is BannerView) {
                runCatching {
                    if (loaded.parent != null) {
                        (loaded.parent as? ViewGroup)?.removeView(loaded)
                    }
                }
                runCatching {
                    (loaded as? BannerView)?.destroy()
                    (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? BannerView }?.destroy()
                    (adManager.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0).let { it as? BannerView }?.getChildAt(0).let { it as? BannerView }?.destroy()
                }
            }
        }
    }
    // Reached after every branch, so the loaded reference is dropped even when the destroy calls
    // failed.
    loadedAd?.loadedAd = null
    loadedAd?.removeListener()
}
