package com.dortalor.android.sdk.ads.data.sources.remote.model

import d5.c

/**
 * data defaults to an empty Data, but it stays nullable, so callers must still check it.
 */
data class DortaLorAdResponse(
    @field:c("message")
    var message: String? = null,

    @field:c("data")
    var data: Data? = Data()
)
