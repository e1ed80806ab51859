/*
 * Receives the outcome of one banner load and passes it to the result listener held in a shared
 * reference. A loaded view is first wrapped by the session into a loaded-ad object and stored in
 * the shared ad holder. The result listener is cleared after either outcome, so it is notified at
 * most once.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class BannerLoadCallback(
    private val loader: AdNetworkSession,
    private val adHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val position: Int,
    private val adUnit: IKAdUnitDto,
    private val listenerHolder: Ref.ObjectRef<AdLoadResultListener?>,
    private val coroutineScope: CoroutineScope,
    private val screen: String,
    private val adSize: IKAdSizeDto?,
) : AdLoadCallback<AdManagerAdView> {
    override fun onLoaded(result: AdManagerAdView) {
        loader.logMessage("loadCoreAd onAdLoaded")
        // The ad is stored before the listener is notified, so the holder already has it when the
        // listener runs.
        adHolder.element = loader.deliverBannerAd(position, result, adUnit)
        listenerHolder.element?.onAdLoaded(loader, coroutineScope, adHolder.element!!, screen, adSize)
        listenerHolder.element = null
    }

    override fun onFailed(error: IKAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $error")
        listenerHolder.element?.onAdLoadFailed(loader, error, screen)
        listenerHolder.element = null
    }
}
