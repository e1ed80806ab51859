package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.delay

// Clears the current ad, waits briefly, then installs the new one
internal suspend fun AdController.resetAdState(ad: IKSdkBaseLoadedAd) {
    // The old ad is cleared before the delay, so currentAd refers to it for about 500 ms before
    // the new ad is installed.
    AdController.clearAd(this, this.currentAd)
    delay(500)
    this.currentAd = ad
}
