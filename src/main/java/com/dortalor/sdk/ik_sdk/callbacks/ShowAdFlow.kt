/*
 * Picks one ad network from a priority list and shows an ad on it for a screen. run adds AdMob and
 * Ad Manager entries through RewardInterController, then selects by highest adPriority, breaking
 * ties by showPriority. For either network it starts a DelayCoroutine job held in showJobRef,
 * calls onAdsSuspend, shows through that network's loader and then joins the job. Any other result
 * reports NO_AD_FROM_SERVER to adsListener.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads5.DelayCoroutine
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowAdFlow(
    private val adPriorityList: ArrayList<SDKAdPriorityDto>,
    private val showJobRef: Ref.ObjectRef<Job?>,
    private val adShower: AdsCallback2,
    private val activity: Activity,
    private val screen: String,
    private val adsListener: RewardedInterListener,
) {
    companion object {
        fun buildShowAdNetworkMessage(screen: String, network: String?): String {
            return "$screen, process show adNetwork=$network"
        }

        fun buildNoValidAdNetworkMessage(screen: String): String {
            return "$screen, process show no adNetwork valid!"
        }
    }

    suspend fun run(scope: CoroutineScope) {
        // adPriorityList is passed to these calls and read right after, so they must run before
        // the selection.
        RewardInterController.collectAdPriorities(adPriorityList, AdNetwork.AD_MOB, 8)
        RewardInterController.collectAdPriorities(adPriorityList, AdNetwork.AD_MANAGER, 8)

        // get adNetwork show ad
        val maxAdPriority = adPriorityList.maxByOrNull { it.adPriority }?.adPriority ?: 0
        // For example, entries (adPriority 3, showPriority 1), (3, 5) and (1, 9) give a maximum of
        // 3, and the filter keeps the first two. The entry with showPriority 5 wins, and on equal
        // showPriority the first in list order wins. An empty list yields 0, an empty filter and
        // null.
        val adNetworkSelectedShow = adPriorityList.filter { it.adPriority >= maxAdPriority }
            .maxByOrNull { it.showPriority }
            ?: adPriorityList.firstOrNull()
        val adNetworkShow = adNetworkSelectedShow?.adNetwork
        RewardInterController.logLazy(
            message = { buildShowAdNetworkMessage(screen, adNetworkShow) }
        )

        when (adNetworkShow) {
            /***** ADMOB *****/
            AdNetwork.AD_MOB.value -> {
                // Launched before showAd and stored in the externally supplied showJobRef, so that
                // Ref exposes the same Job; the join below waits for it after showAd returns.
                showJobRef.element = scope.launch {
                    DelayCoroutine().run()
                }
                adNetworkSelectedShow?.showPriority
                adShower.onAdsSuspend()
                val ad1 = RewardInterController.adMobLoader
                ad1.showAd(scope, activity, screen, adsListener)
                showJobRef.element?.join()
            }

            /***** AD MANAGER *****/
            AdNetwork.AD_MANAGER.value -> {
                // Same sequence as the AdMob branch, using managerLoader instead.
                showJobRef.element = scope.launch {
                    DelayCoroutine().run()
                }
                adNetworkSelectedShow?.showPriority
                adShower.onAdsSuspend()
                val ad1 = RewardInterController.managerLoader
                ad1.showAd(scope, activity, screen, adsListener)
                showJobRef.element?.join()
            }
            else -> {
                // Reached on an empty list or when the selected network matches neither value; the
                // failure goes to adsListener instead of being thrown.
                RewardInterController.logLazy(
                    message = { buildNoValidAdNetworkMessage(screen) }
                )
                adsListener.onAdShowFailed(
                    "",
                    screen,
                    "",
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                )
            }
        }
    }
}
