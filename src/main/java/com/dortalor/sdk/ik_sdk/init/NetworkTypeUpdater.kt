package com.dortalor.sdk.ik_sdk.init

import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.startup.SdkInit

/**
 * Transport-wrapper: lấy thông tin mạng hiện tại từ core và fan-out.
 */
internal class NetworkTypeUpdater {

    suspend operator fun invoke() {
        // Without an application context nothing is updated and the previous network state stays
        // in place.
        val context = SdkInit.appContext ?: return

        // Fan-out: lấy 1 lần từ core
        val networkType = AdPreloadChecker.getNetworkType(context)
        // The network type is read once and both fields are derived from it, so they cannot
        // disagree.
        AppForegroundManager.networkType = networkType
        AppForegroundManager.isNetworkAvailable = networkType != SDKNetworkType.NotConnect
    }
}
