package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Hands a failed show of [screen] over to [AdsManager] together with the
 * activity and the caller's callback.
 */
internal suspend fun showFailed(
    activity: Activity,
    screen: String,
    error: IKAdError,
    callback: AdCallbackDelegate,
) {
    // The callback is passed through unchanged so the caller's show callback is still answered
    // after a failed show.
    AdsManager.handleShowFailed(activity, screen, error, callback)
}
