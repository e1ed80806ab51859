/*
 * Connects remote config init to an optional FailableDataCallback. Success starts a UI-scope
 * coroutine that fetches and delivers the config map. Failure calls onFail without passing on the
 * error.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.FailableDataCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.init.launchSafe
import com.dortalor.sdk.ik_sdk.listener.RemoteConfigInitListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
internal class MapFetchListener(
    private val callback: FailableDataCallback?
) : RemoteConfigInitListener {
    override fun onSuccess() {
        AdsManager.mUiScope.launchSafe(fetchMapTask(callback))
    }

    override fun onFail(error: IKError?) {
        callback?.onFail()
    }
}
