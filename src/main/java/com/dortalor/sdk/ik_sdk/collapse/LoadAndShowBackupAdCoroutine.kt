/*
 * Chooses a backup adapter through AdManagerX and shows one of its ad units, falling back to
 * AdManagerX.fallbackToPlayGap with the same delegate whenever no usable unit or network is found.
 * The adapter must be non-null and enabled and must yield an ad unit. Its network string must also
 * equal the value of one of four known AdNetwork entries. A break at any of these steps ends in
 * the PlayGap fallback. When every check passes, the matched loader shows the unit in
 * AdManagerX.scope, with a BannerCollapseLoadListener wrapping the delegate.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

private suspend fun loadAndShowBackupAd(scriptName: String, delegate: AdEventListener3) {
    val backupAdapter = AdManagerX.selectAdapter()
    var backupAdUnit: IKAdUnitDto? = null

    if (backupAdapter != null && backupAdapter.enable) {
        var backupAd: AdNetworkLoader? = null
        backupAdUnit = AdManagerX.fetchAdUnit(backupAdapter)

        // The return skips the network lookup, so a missing unit reaches the fallback only once.
        if (backupAdUnit == null) {
            AdManagerX.fallbackToPlayGap(AdManagerX.adLoaderLazy.value, scriptName, AdNetwork.PLAYGAP, delegate)
            return
        }

        // Any network string that matches none of the four values leaves backupAd null and sends
        // the call to the fallback below.
        backupAdapter.adNetwork.let { network ->
            when {
                network == AdNetwork.AD_MOB.value -> backupAd = AdManagerX.adMobLazy.value
                network == AdNetwork.AD_MANAGER.value -> backupAd = AdManagerX.adManagerLazy.value
                network == AdNetwork.AD_MAX.value -> backupAd = AdManagerX.maxLazy.value
                network == AdNetwork.AD_FAIR_BID.value -> backupAd = AdManagerX.fairBidLazy.value
            }
        }

        // Copied into a val because backupAd is a var assigned inside the let lambda, which
        // prevents a smart cast to non-null.
        val backupNetworkAd = backupAd
        if (backupNetworkAd == null) {
            AdLogger.log(TAG) { networkInvalidLogMessage() }
            AdManagerX.fallbackToPlayGap(
                AdManagerX.adLoaderLazy.value,
                scriptName,
                AdNetwork.PLAYGAP,
                delegate
            )
        } else {
            AdLogger.log(TAG) { loadTimeoutLogMessage() }
            // backupAdUnit is already known to be non-null here because of the early return above.
            backupNetworkAd.showAdUnit(
                AdManagerX.scope,
                scriptName,
                backupAdUnit,
                BannerCollapseLoadListener(scriptName, delegate, backupNetworkAd)
            )
        }
    } else {
        // A null or disabled adapter skips the unit and network lookups and goes straight to the
        // fallback.
        AdLogger.log(TAG) { showFailLogMessage() }
        AdManagerX.fallbackToPlayGap(AdManagerX.adLoaderLazy.value, scriptName, AdNetwork.PLAYGAP, delegate)
    }
}

private fun showFailLogMessage() = "loadAndShowBackupAd_ onAdShowFail"

private fun networkInvalidLogMessage() = "loadAndShowBackupAd_ onAdShowFail_ network invalid"

private fun loadTimeoutLogMessage() = "loadAndShowBackupAd_ loadSingleAdTimeout"

private const val TAG = "IKBannerCollapseBannerController"
