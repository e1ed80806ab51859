/*
 * Wraps a message with one ad entry; data starts as an empty Data instead of null.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class DortaLorAdResponse(
    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("data")
    var data: Data? = Data()
)
