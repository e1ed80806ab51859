/*
 * Pairs a message with a plain string payload; both stay null when their keys are missing.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteBaseUrlResponse(
    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("data")
    var data: String? = null
)
