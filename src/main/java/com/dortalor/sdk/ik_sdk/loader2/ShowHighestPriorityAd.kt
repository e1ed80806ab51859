/*
 * Picks the best currently available full-screen ad and shows it through the matching network
 * loader, or falls back to showNativeAdInternal when no ad is available. invoke launches a job
 * running DelayCoroutine in the given scope and passes that job to showAdWithCallback. It then
 * suspends in join until the job finishes.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.sdk.ik_sdk.ads5.DelayCoroutine

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.NativeFullAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowHighestPriorityAd(
    private val callback: NativeFullAdListener,
    private val placementId: String,
    private val prodWidgetDetail: IKSdkProdWidgetDetailDto?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val availableAds =
            IKNativeFullScreenController.checkAdAvailable(true)
        // Chọn ad có showPriority cao nhất, nếu bằng nhau thì tie-break bằng adPriority cao hơn.
        val selectedAd = availableAds.maxWithOrNull(
            // showPriority được so sánh trước
            compareBy(SDKAdPriorityDto::showPriority)
                // nếu showPriority bằng nhau thì so theo adPriority
                .thenBy(SDKAdPriorityDto::adPriority)
        )
        if (selectedAd != null) {
            val adLoader = when (selectedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    IKNativeFullScreenController.admobAdLoader
                }

                AdNetwork.AD_MANAGER.value -> {
                    IKNativeFullScreenController.adManagerLoader
                }

                AdNetwork.AD_MAX.value -> {
                    IKNativeFullScreenController.maxAdLoader
                }

                else -> {
                    null
                }
            }
            if (adLoader != null) {
                val job = scope.launch {
                    DelayCoroutine().run()
                }
                IKNativeFullScreenController.showAdWithCallback(
                    adLoader,
                    placementId,
                    callback,
                    prodWidgetDetail,
                    job
                )
                // join returns both when the delay job completes and when it is cancelled, so
                // invoke does not return before one of those happens.
                job.join()
            } else {
                // An available ad whose network is not AD_MOB, AD_MANAGER or AD_MAX is reported as
                // NOT_VALID_ADS_TO_SHOW, with no fallback to another ad.
                callback.onAdShowFailed(
                    IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                    "",
                    "unknown"
                )
            }
        } else {
            IKNativeFullScreenController.showNativeAdInternal(
                true,
                callback,
                placementId,
                true,
                prodWidgetDetail,
            )
        }
    }
}
