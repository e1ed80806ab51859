/*
 * Carries a single ad unit string, read from and written to the JSON key adunit.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteDortaLorAd(
    @field:SerializedName("adunit")
    var adunit: String? = null
)
