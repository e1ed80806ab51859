package com.dortalor.android.sdk.ads.data.sources.remote.model

import d5.c

/**
 * Here data is a plain string rather than a nested object.
 */
data class RemoteBaseUrlResponse(
    @field:c("message")
    var message: String? = null,

    @field:c("data")
    var data: String? = null
)
