/*
 * Connects remote config init to an optional DataCallback. On success it starts a UI-scope
 * coroutine that fetches and delivers the config map. On failure it forwards the error as is.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.DataCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.init.launchSafe
import com.dortalor.sdk.ik_sdk.listener.RemoteConfigInitListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
internal class DataFetchListener(
    private val callback: DataCallback?
) : RemoteConfigInitListener {
    override fun onSuccess() {
        AdsManager.mUiScope.launchSafe(fetchDataTask(callback))
    }

    override fun onFail(error: IKError?) {
        callback?.onFail(error)
    }
}
