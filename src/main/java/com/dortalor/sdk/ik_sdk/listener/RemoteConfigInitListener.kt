/*
 * Callback interface for the outcome of the remote config load.
 */
package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKError

/** Told when the SDK's remote config is ready (onSuccess), could not be had (onFail), or the load ended. */
interface RemoteConfigInitListener {
    fun onSuccess()

    fun onFail(error: IKError?)

    /**
     * Empty by default, so implementers need not override it.
     */
    fun onComplete() {}
}
