/*
 * Chooses one interstitial from a priority list and shows it. run first requests loads for five
 * networks and picks the best entry. It then parks a placeholder job in the shared jobRef and
 * hands the show to that network's interstitial object with adsListener. Finally it suspends until
 * the placeholder is cancelled. A missing ad object or an unmatched network reports
 * NO_AD_FROM_SERVER through adsListener. As an extension on CoroutineScope, run launches the
 * placeholder in the caller's scope and passes that scope to showAd.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ShowAdsByPriorityCoroutine(
    private val adList: ArrayList<SDKAdPriorityDto>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val priorityListener: com.dortalor.sdk.ik_sdk.listener.AdShowCallback,
    private val activity: Activity,
    private val screen: String,
    private val adsListener: InterAdCallback
) {
    suspend fun CoroutineScope.run() {
        // Load requests go out for five networks in this fixed order, each with the same argument
        // 8, before any entry is chosen.
        AdManager.loadAdsOf(adList, AdNetwork.AD_MOB, 8)
        AdManager.loadAdsOf(adList, AdNetwork.AD_MANAGER, 8)
        AdManager.loadAdsOf(adList, AdNetwork.AD_MAX, 8)
        AdManager.loadAdsOf(adList, AdNetwork.AD_FAIR_BID, 8)
        AdManager.loadAdsOf(adList, AdNetwork.AD_IK, 8)

        // Pick the entry with the highest show priority, then the highest ad priority
        val adData = adList.maxWithOrNull(
            compareBy<SDKAdPriorityDto>({ showPriorityOf(it) }, { adPriorityOf(it) })
        ) ?: adList.firstOrNull()
        // adData is null only when adList is empty, because maxWithOrNull and firstOrNull then
        // both return null. A null adNetwork then falls to the else branch, as does AD_IK or any
        // value without a branch below.
        val adNetwork = adData?.adNetwork

        // The placeholder must exist before any branch runs, since reportNoAd cancels whatever job
        // jobRef holds, and the final join waits on it. The caller holds the same Ref, so
        // cancelling from there also ends run.
        jobRef.element = launch { awaitCancellation() }

        AdManager.log("showAds") { buildShowAdLog(screen, adNetwork) }
        when (adNetwork) {
            AdNetwork.AD_MOB.value -> {
                // adData cannot be null here because adNetwork matched a non-null value. AdMob and
                // Ad Manager pass the entry's showPriority to showLoading, while MAX and FairBid
                // pass 0.
                priorityListener.showLoading(adData!!.showPriority)
                AdManager.admobInterAd?.also { it.showAd(
                    this,
                    activity,
                    screen,
                    AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                    adsListener
                ) } ?: reportNoAd()
            }
            AdNetwork.AD_MANAGER.value -> {
                priorityListener.showLoading(adData!!.showPriority)
                AdManager.adManagerInterAd?.also { it.showAd(
                    this,
                    activity,
                    screen,
                    AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                    adsListener
                ) } ?: reportNoAd()
            }
            AdNetwork.AD_MAX.value -> {
                priorityListener.showLoading(0)
                // Safe call: if maxInterAd is null nothing is shown; the failure is reported and the
                // job above is cancelled.
                AdManager.maxInterAd?.also { it.showAd(
                    this,
                    activity,
                    screen,
                    AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                    adsListener
                ) } ?: reportNoAd()
            }
            AdNetwork.AD_FAIR_BID.value -> {
                priorityListener.showLoading(0)
                AdManager.fairBidInterAd?.also { it.showAd(
                    this,
                    activity,
                    screen,
                    AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                    adsListener
                ) } ?: reportNoAd()
            }
            else -> {
                // Uses the same error code as reportNoAd, with empty strings for the first and
                // third arguments.
                adsListener.onAdShowFailed(
                    "",
                    screen,
                    "",
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
                AdManager.log("showAds") { buildNoValidNetworkLog(screen) }
            }
        }

        // Suspends until the placeholder job is cancelled; the no-network fail path never cancels it itself.
        jobRef.element?.join()
    }

    /**
     * Called through the elvis operator only when the network's interstitial object is null,
     * because also returns its non-null receiver; a failed showAd does not reach here.
     */
    private fun reportNoAd() {
        adsListener.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        jobRef.element?.cancel()
    }

    companion object {
        /**
         * These are the selectors for run's compareBy, and nulls sort lowest. Example: with
         * entries (show 2, ad 1) and (show 2, ad 3), the show priorities tie, so the higher
         * adPriority picks the second.
         */
        fun showPriorityOf(dto: com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto): Comparable<*>? = dto.showPriority
        fun adPriorityOf(dto: com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto): Comparable<*>? = dto.adPriority
        fun buildShowAdLog(screen: String, adNetwork: String?): String {
            return "$screen, process show adNetwork=$adNetwork"
        }
        fun buildNoValidNetworkLog(screen: String): String {
            return "$screen, process show no adNetwork valid!"
        }
    }
}
