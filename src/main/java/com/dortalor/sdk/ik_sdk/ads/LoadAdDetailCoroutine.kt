/*
 * Reports whether the ad repository holds a stored detail for an ad id under a given ad format.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
private suspend fun loadAdDetailCoroutine(
    adFormat: IKAdFormat,
    adId: String
): Boolean {
    // Without a repository in AdsManager, no lookup is possible, so the answer is false.
    val repo = AdsManager.mRepository ?: return false

    return when (adFormat) {
        // INTER has its own lookup, while the widget formats share one lookup that is filtered by
        // the format passed in.
        IKAdFormat.INTER -> repo.findProdInterDetail(adId) != null
        IKAdFormat.NATIVE -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.NATIVE) != null
        IKAdFormat.NATIVE_BANNER -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.NATIVE_BANNER) != null
        IKAdFormat.BANNER -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.BANNER) != null
        // REWARD and REWARD_INTER both use the reward lookup, so either format finds the same
        // detail for an id.
        IKAdFormat.REWARD -> repo.findRewardDetail(adId) != null
        IKAdFormat.REWARD_INTER -> repo.findRewardDetail(adId) != null
        IKAdFormat.BANNER_INLINE -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.BANNER_INLINE) != null
        IKAdFormat.MREC -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.MREC) != null
        IKAdFormat.NATIVE_FULL -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.NATIVE_FULL) != null
        IKAdFormat.BANNER_COLLAPSE -> repo.findProdWidgetDetailByFormat(adId, IKAdFormat.BANNER_COLLAPSE) != null
        else -> false
    }
}
