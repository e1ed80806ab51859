package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** A billing failure handed to the SDK's billing listeners: the SDK code, its number and message. */
open class IKBillingError(val errorCode: IKSdkBillingErrorCode, code: Int, message: String) : IKError(code, message) {
    /**
     * The number and message are taken from the enum, so here they always agree with errorCode.
     */
    constructor(errorCode: IKSdkBillingErrorCode) : this(errorCode, errorCode.code, errorCode.message)

    override fun toString(): String = "IKBillingError(code=$code, message=$message)"
}
