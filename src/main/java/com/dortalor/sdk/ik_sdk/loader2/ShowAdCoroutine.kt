/*
 * Shows an already-loaded native ad by reading its SDKAdPriorityDto payload and routing it to the
 * loader for that payload's network. source counts only if it is an AdHolder whose extractPayload
 * returns an SDKAdPriorityDto; otherwise data is null and no loader matches. With no loader,
 * errorListener gets AD_NETWORK_NULL with an empty script name and "unknown" as the network.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.show.AdHolder
import com.dortalor.sdk.ik_sdk.show.NativeAdCallback
import kotlinx.coroutines.CoroutineScope

class ShowAdCoroutine(
    private val source: Any,
    private val scriptName: String,
    private val callback: AdCallbackAdapter,
    private val errorListener: NativeAdCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = (if (source is AdHolder) source.extractPayload() else null) as? SDKAdPriorityDto
        val loader = when (data?.adNetwork) {
            AdNetwork.AD_MOB.value -> IKNativeController.adMobLoader
            AdNetwork.AD_MANAGER.value -> IKNativeController.adManagerLoader
            AdNetwork.AD_MAX.value -> IKNativeController.maxLoader
            else -> null
        }
        // The original source object, not the extracted payload, is what gets passed to showAd.
        loader?.showAd(IKNativeController.appContext, scriptName, source, callback)
            ?: errorListener.onAdFailed(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL), "", "unknown")
    }
}
