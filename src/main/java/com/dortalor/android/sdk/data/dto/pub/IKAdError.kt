package com.dortalor.android.sdk.data.dto.pub

import com.applovin.mediation.MaxError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.gms.ads.AdError

/**
 * The SDK's ad error handed to load/show listeners: a code and a message, the shape of
 * com.dortalor.android.sdk.ads.model.DortaLorAdError, built from an SDK error code or a network's error.
 */
open class IKAdError(var code: Int, var message: String) {
    constructor(code: IKSdkErrorCode) : this(code.code, code.message)

    /** [detail] marks the step that failed; it is appended to the code's message. */
    constructor(code: IKSdkErrorCode, detail: String) : this(code.code, "${code.message} $detail")

    constructor(error: AdError) : this(error.code, error.message)

    /**
     * MaxError's message may be null; it then becomes an empty string.
     */
    constructor(error: MaxError) : this(error.code, error.message ?: "")

    /**
     * Any thrown error maps to RUNNING_EXCEPTION and keeps its message, or its toString when it
     * has none.
     */
    constructor(error: Throwable) : this(IKSdkErrorCode.RUNNING_EXCEPTION.code, error.message ?: error.toString())

    override fun toString(): String = "IKAdError(code=$code, message=$message)"
}
