package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

import app.ads.callbacks2.DataCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import java.util.HashMap

/**
 * Wrapper cho DataCallback
 * Forward tất cả method calls đến callback đã cung cấp
 */
internal class DataCallbackForwarder(
    private val callback: DataCallback
) : DataCallback {
    override fun onSuccess(map: HashMap<String, IKRemoteConfigValue>) {
        callback.onSuccess(map)
    }

    /**
     * Passes the error through unchanged, including null.
     */
    override fun onFail(error: IKError?) {
        callback.onFail(error)
    }
}
