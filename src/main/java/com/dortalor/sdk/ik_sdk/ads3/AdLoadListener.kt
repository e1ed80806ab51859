/*
 * Relays Google ad events for a loaded native ad into the SDK's own listeners. Clicks and
 * impressions go to the listener of the ad held in adRef at that moment, tagged with the loader's
 * ad network. A load failure is wrapped in IKAdError and passed to the callback in callbackRef,
 * which is then cleared. A successful load is only logged, and close and open events are ignored.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager
import kotlin.jvm.internal.Ref

public final class AdLoadListener(
    private final val loader: AdCacheManager,
    private final val callbackRef: Ref.ObjectRef<AdLoadCallback<NativeAd>?>,
    private final val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        // adRef is read when the event fires, so if no ad has been stored yet, or the stored ad
        // has no listener, the click is only logged.
        val adBase = adRef.element
        if (adBase != null) {
            val listener = adBase.listener
            if (listener != null) {
                listener.onAdClicked(loader.adNetwork.value)
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, " + adError)
        val callback = callbackRef.element
        if (callback != null) {
            callback.onAdFailedToLoad(IKAdError(adError))
        }
        // Clearing the reference makes any later failure event skip the null check above, so the
        // callback hears about a failure at most once.
        callbackRef.element = null
    }

    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        val adBase = adRef.element
        if (adBase != null) {
            val listener = adBase.listener
            if (listener != null) {
                listener.onAdImpression(loader.adNetwork.value)
            }
        }
    }

    /**
     * Nothing is delivered from here on success.
     */
    override fun onAdLoaded() {
        loader.log("loadCoreAd onAdLoaded")
    }

    override fun onAdClosed() {}

    override fun onAdOpened() {}
}
