package com.dortalor.android.sdk.data.dto.pub

/** A non-ad failure (remote config, data fetch) handed to DataCallback.onFail. */
open class IKError(var code: Int, var message: String) {
    /**
     * A null error, or one with no message, gives code -1 and "unknown error".
     */
    constructor(error: Throwable?) : this(-1, error?.message ?: "unknown error")

    override fun toString(): String = "IKError(code=$code, message=$message)"
}
