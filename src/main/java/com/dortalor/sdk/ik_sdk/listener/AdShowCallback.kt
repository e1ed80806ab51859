package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Show outcome of a full-screen ad inside the SDK. */
interface AdShowCallback {
    fun onAdShowed(latency: Int) {}
    fun onAdShowFail(error: IKAdError)
    fun onAdDismiss()
}
