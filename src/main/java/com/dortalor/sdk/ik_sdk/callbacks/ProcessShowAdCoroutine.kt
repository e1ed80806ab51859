/*
 * Chooses one ad network for a rewarded show and runs the show inside a coroutine. The supplied
 * collector is called for four networks, the list entries are ranked, and the winner's network
 * string picks a branch. A known network launches a delay job into jobRef, signals onAdsSuspend,
 * asks that network's loader to show and then waits on the job; with no match, the listener gets a
 * show failure instead.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.sdk.ik_sdk.ads5.DelayCoroutine

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ProcessShowAdCoroutine(
    private val adPriorities: ArrayList<SDKAdPriorityDto>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adsCallback: AdsCallback2,
    private val activity: Activity,
    private val screen: String,
    private val adsListener: RewardShowCallback,
    private val collectAdPriorities: suspend (ArrayList<SDKAdPriorityDto>, AdNetwork, Int) -> Unit,
) {
    
    suspend fun run(scope: CoroutineScope) {
        // The collector is called once per network, in this order, each time with the same list
        // and the count 8. The selection below reads the list only after all four suspending calls
        // return.
        collectAdPriorities(adPriorities, AdNetwork.AD_MOB, 8)
        collectAdPriorities(adPriorities, AdNetwork.AD_MANAGER, 8)
        collectAdPriorities(adPriorities, AdNetwork.AD_MAX, 8)
        collectAdPriorities(adPriorities, AdNetwork.AD_FAIR_BID, 8)
        
        // Highest show priority among the entries with the top ad priority, else the first entry
        val maxAdPriority = adPriorities.maxByOrNull { it.adPriority }
        // For entries (adPriority 2, showPriority 1), (2, 5) and (1, 9), the top adPriority is 2,
        // so this keeps the first two and showPriority 5 wins. An empty list gives a null
        // maxAdPriority, an empty filter and a null bestPriority, so the else branch runs.
        val maxShowPriority = adPriorities.filter { it.adPriority >= (maxAdPriority?.adPriority ?: 0) }
        val bestPriority = maxShowPriority.maxByOrNull { it.showPriority } ?: adPriorities.firstOrNull()
        val adNetwork = bestPriority?.adNetwork

        RewardAdManager.logCallback { processShowAdNetworkMessage(screen, adNetwork) }

        // adNetwork is compared with each enum's value, so only an exact match picks a branch, and
        // null falls to else.
        when (adNetwork) {
            AdNetwork.AD_MOB.value -> {
                // The job is stored before showAd runs, so it is already in jobRef while the show
                // is in progress. The join below suspends run until the job completes or is
                // cancelled.
                jobRef.element = scope.launch {
                    DelayCoroutine().run()
                }
                adsCallback.onAdsSuspend()
                
                // AdMob and Ad Manager always have a loader; MAX and FairBid may have none, and
                // then skip the show and still wait on the job.
                val loader = RewardAdManager.adMobLoader
                loader.showAd(scope, activity, screen, adsListener)
                jobRef.element?.join()
            }
            
            AdNetwork.AD_MANAGER.value -> {
                jobRef.element = scope.launch {
                    DelayCoroutine().run()
                }
                adsCallback.onAdsSuspend()
                
                val loader = RewardAdManager.managerLoader
                loader.showAd(scope, activity, screen, adsListener)
                jobRef.element?.join()
            }
            
            AdNetwork.AD_MAX.value -> {
                jobRef.element = scope.launch {
                    DelayCoroutine().run()
                }
                adsCallback.onAdsSuspend()
                
                RewardAdManager.maxLoader?.let { loader ->
                    loader.showAd(scope, activity, screen, adsListener)
                }
                jobRef.element?.join()
            }
            
            AdNetwork.AD_FAIR_BID.value -> {
                jobRef.element = scope.launch {
                    DelayCoroutine().run()
                }
                adsCallback.onAdsSuspend()
                
                RewardAdManager.fairBidLoader?.let { loader ->
                    loader.showAd(scope, activity, screen, adsListener)
                }
                jobRef.element?.join()
            }
            
            else -> {
                // No job is launched here, so run returns right after reporting NO_AD_FROM_SERVER
                // with empty network and script names.
                RewardAdManager.logCallback { processNoAdNetworkMessage(screen) }
                adsListener.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    companion object {
        /**
         * Messages are built inside the logCallback lambdas, so each string is made only when its
         * lambda is invoked.
         */
        private fun processShowAdNetworkMessage(screen: String, adNetwork: String?)
                = "$screen, process show adNetwork=$adNetwork"
        private fun processNoAdNetworkMessage(screen: String) = "$screen, process show no adNetwork valid!"
    }
}
