package com.dortalor.android.sdk.ads.data.sources.remote.model

import d5.c

/**
 * adunit is null when it is not supplied.
 */
data class RemoteDortaLorAd(
    @field:c("adunit")
    var adunit: String? = null
)
