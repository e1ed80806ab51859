/*
 * Relays Google view callbacks for the core loader. A load failure goes once through the held fail
 * callback, which is then cleared, while clicks and impressions go to the listener of the ad in
 * the loaded-ad holder. A successful load is only logged, so this listener does not deliver the
 * loaded ad.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlin.jvm.internal.Ref

class CoreAdListener(
    private val loader: AdManagerLoader3,
    private val failCallbackHolder: Ref.ObjectRef<AdLoadCallback<*>?>,
    private val loadedAdHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : AdListener() {

    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")
        loadedAdHolder.element?.listener?.onAdClicked(loader.loaderName)
    }

    override fun onAdClosed() {}

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")
        failCallbackHolder.element?.onAdFailedToLoad(IKAdError(loadAdError))
        // After clearing, later failures of the same view go unreported.
        failCallbackHolder.element = null
    }

    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")
        loadedAdHolder.element?.listener?.onAdImpression(loader.loaderName)
    }

    override fun onAdLoaded() {
        loader.logMessage("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() {}
}
