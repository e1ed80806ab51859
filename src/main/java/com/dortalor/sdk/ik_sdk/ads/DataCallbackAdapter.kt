/*
 * Adapts a FailableDataCallback to DataCallback. Success maps pass straight through, and a failure
 * reaches the wrapped callback without its IKError.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

import app.ads.callbacks2.DataCallback
import app.ads.callbacks2.FailableDataCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import java.util.HashMap

/**
 * Adapter cho [DataCallback]
 * Chuyển đổi onFail(IKError) thành onFail()
 */
internal class DataCallbackAdapter(
    private val callback: FailableDataCallback
) : DataCallback {
    override fun onSuccess(map: HashMap<String, IKRemoteConfigValue>) {
        callback.onSuccess(map)
    }

    override fun onFail(error: IKError?) {
        // The error is dropped, even when non-null, because the wrapped onFail takes no argument.
        callback.onFail()
    }
}
