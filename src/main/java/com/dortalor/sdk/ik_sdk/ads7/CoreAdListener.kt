/*
 * Passes AdMob AdListener events for an AdView on to the SDK's callbacks. A load success or
 * failure goes once to the AdViewLoadListener in loadCallbackHolder. That holder is then cleared,
 * so a later load event reports nothing. Clicks and impressions are logged through owner and
 * passed, with owner.screenName, to the listener of the IKSdkBaseLoadedAd in adHolder. They reach
 * a listener only once that shared holder has been filled.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdViewLoadListener
import kotlin.jvm.internal.Ref

internal class CoreAdListener(
    val loadCallbackHolder: Ref.ObjectRef<AdViewLoadListener?>,
    val adView: AdView,
    val owner: BaseAdSizeProvider,
    val adHolder: Ref.ObjectRef<Any?>,
) : AdListener() {

    override fun onAdClicked() {
        owner.log("loadCoreAd onAdClicked")
        (adHolder.element as IKSdkBaseLoadedAd?)?.let { ad ->
            ad.listener?.onAdClicked(owner.screenName)
        }
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loadCallbackHolder.element?.onAdFailed(IKAdError(error))
        loadCallbackHolder.element = null
    }

    override fun onAdImpression() {
        owner.log("loadCoreAd onAdImpression")

        (adHolder.element as IKSdkBaseLoadedAd?)?.let { ad ->
            ad.listener?.onAdImpression(owner.screenName)
        }
    }

    override fun onAdLoaded() {
        loadCallbackHolder.element?.onAdLoaded(adView)
        loadCallbackHolder.element = null
    }

    override fun onAdOpened() {
    }
}
