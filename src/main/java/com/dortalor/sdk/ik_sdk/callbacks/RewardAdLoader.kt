/*
 * Resolves the reward configuration for one screen, then either reports a load failure or
 * registers the screen for loading. run fetches the detail through RewardDetailFetcher on the IO
 * dispatcher and logs the outcome through AdsManager. It then takes one of three paths: missing
 * detail, disabled detail, or registration with RewardInterController or RewardAdManager chosen by
 * ad format.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RewardAdLoader(
    private val adsRepository: AdsManager,
    private val callback: AdLoadFailListener?,
    private val screenName: String,
    private val placement: String,
) {
    companion object {
        fun screenIdFailMessage(screen: String): String {
            return "screen = $screen, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        }

        fun disableShowFailMessage(screen: String): String {
            return "screen = $screen, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
        }

        fun startShowMessage(screen: String, rewardDetail: IKSdkProdRewardDetailDto): String {
            return "screen = $screen, start show adFormat: ${rewardDetail.adFormat}"
        }
    }

    /**
     * Suspends until the fetch finishes. The async job belongs to adsRepository.adScope, not to
     * the caller's scope, so cancelling the caller stops the await but not the fetch.
     */
    suspend fun run() {
        // get reward details for load
        val adRewardDetail = adsRepository.adScope.async(Dispatchers.IO) {
            RewardDetailFetcher(adsRepository, screenName).fetch()
        }.await()

        // process event
        if (adRewardDetail == null) {
            adsRepository.log(
                fileName = "loadAd",
                text = { screenIdFailMessage(screenName) },
            )

            callback?.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD),
            )

        } else if (adRewardDetail.enable != true) {
            adsRepository.log(
                fileName = "loadAd",
                text = { disableShowFailMessage(screenName) },
            )
            callback?.onAdLoadFail(
                IKAdError(IKSdkErrorCode.DISABLE_SHOW),
            )
        } else {
            adsRepository.log(
                fileName = "loadAd",
                text = { startShowMessage(screenName, adRewardDetail) },
            )

            // On success the failure callback is not used; the screen is registered with the
            // placement's load callback instead. A REWARD_INTER format goes to
            // RewardInterController, and every other format goes to RewardAdManager.
            if (adRewardDetail.adFormat == IKAdFormat.REWARD_INTER.value) {
                RewardInterController.register(
                    screenAd = screenName,
                    callback = adsRepository.loadCallback(placement),
                )
            } else {
                RewardAdManager.register(
                    screenAd = screenName,
                    callback = adsRepository.loadCallback(placement),
                )
            }
        }
    }
}
