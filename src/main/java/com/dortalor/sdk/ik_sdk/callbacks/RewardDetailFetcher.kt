/*
 * Reads the reward detail for screenId from the value currently held in AdsManager's repository.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

class RewardDetailFetcher(
    private val adsRepository: AdsManager,
    private val screenId: String
) {
    suspend fun fetch(): IKSdkProdRewardDetailDto? {
        // Returns null when that value is null.
        return adsRepository.repository.value
            ?.findRewardDetail(screenId)
    }
}
