/*
 * Loads a collapsible banner for one placement in two phases. First it fetches ad units for every
 * eligible adapter concurrently on the IO dispatcher. Then it tries them one at a time, in adapter
 * order, until a loader reports success. A premium user is rejected up front, with USER_PREMIUM
 * sent straight to owner. Every later failure goes through a CollapseAdListener built from owner,
 * placement and widgetDto, and is reported as NO_AD_FROM_SERVER.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.show.NativeShowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Tải banner collapse: lọc các adapter AdMob/Ad Manager rồi lần lượt thử từng ad unit
 * cho đến khi có một lần tải thành công.
 */
internal class CollapseBannerLoader(
    private val owner: NativeShowListener,
    private val widgetDto: IKSdkProdWidgetDetailDto,
    private val placement: String
) {

    suspend fun load() {
        if (!AdPreloadChecker.canShowAds()) {
            owner.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM), "", "unknown")
            AdLogger.log("IKBannerCollapseC") { userPremiumLog() }
            return
        }

        AdLogger.log("IKBannerCollapseC") { widgetEnableLog(widgetDto) }

        // listener tổng hợp (owner + banner config)
        val collapseListener = CollapseAdListener(owner, placement, widgetDto)

        // A null config and a config with no AdMob or Ad Manager adapters both end up in the empty
        // check below.
        val adapters = BannerCollapseManager.getConfigAfterInitSdk()?.adapters
            ?.filter { listOf(AdNetwork.AD_MANAGER.value, AdNetwork.AD_MOB.value).contains(it.adNetwork) }

        if (adapters.isNullOrEmpty()) {
            collapseListener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), "", "unknown")
            AdLogger.log("IKBannerCollapseC") { noAdFromServerLog() }
            return
        }

        // ⚡ phase 1: lấy ad unit của từng adapter trên Dispatchers.IO
        val allUnits = withContext(Dispatchers.IO) {
            // awaitAll returns results in the order of adapters, so phase 2 keeps the config
            // order. If any getAdUnit call throws, withContext rethrows and load exits without
            // notifying a listener.
            adapters.map { adapter ->
                async {
                    Triple(
                        adapter.adNetwork,
                        adapter,
                        adapter.getAdUnit(AdPlacement.WIDGET)
                    )
                }
            }.awaitAll()
        }

        if (allUnits.isEmpty()) {
            collapseListener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), "", "unknown")
            AdLogger.log("IKBannerCollapseC") { noAdFromServerLogSecond() }
            return
        }

        // 🔄 phase 2: thử load lần lượt có kiểm soát
        var loadSuccess = false
        for ((adNetworkName, _, adUnit) in allUnits) {
            // Each attempt gets its own DelegatingCollapseListener around the shared
            // collapseListener. Example: with adapters AD_MOB then AD_MANAGER, if the AD_MOB call
            // returns false and AD_MANAGER returns true, the loop stops after two calls and no
            // failure is reported.
            loadSuccess = BannerCollapseManager.getCollapseNativeLoader(
                widgetDto,
                placement,
                adNetworkName,
                adUnit,
                DelegatingCollapseListener(collapseListener)
            )

            if (loadSuccess) break
        }

        // This is reached with false only when every returned value was false. It gives one
        // NO_AD_FROM_SERVER report for the whole run, not one per adapter.
        if (!loadSuccess) {
            collapseListener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), "", "unknown")
            AdLogger.log("IKBannerCollapseC") { noAdFromServerLogThird() }
        }
    }

    companion object {
        private fun userPremiumLog(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
        }

        private fun widgetEnableLog(dto: IKSdkProdWidgetDetailDto): String {
            return "showAdsCollapse_ enable=${dto.enable} "
        }

        private fun noAdFromServerLog(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
        }

        private fun noAdFromServerLogSecond(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
        }

        private fun noAdFromServerLogThird(): String {
            return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
        }
    }
}
