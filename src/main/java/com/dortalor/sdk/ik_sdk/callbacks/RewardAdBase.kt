/*
 * Base for reward-format cache managers that fixes the ad type to reward and builds the cache key
 * from type and format, e.g. reward_X for format X.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager

internal abstract class RewardAdBase(
    adNetwork: AdNetwork
) : AdCacheManager(adNetwork) {
    val adTypeConstant: String = "reward"

    override fun getAdType(): String = adTypeConstant
    final override fun getAdKey(): String = "${getAdType()}_${getAdFormat()}"

}
