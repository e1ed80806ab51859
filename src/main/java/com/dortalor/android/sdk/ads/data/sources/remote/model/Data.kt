package com.dortalor.android.sdk.ads.data.sources.remote.model

import d5.c

/**
 * Every field is optional. The tracker lists default to empty lists rather than null when the
 * object is built directly.
 */
data class Data(
    @field:c("id")
    var id: String? = null,

    @field:c("network")
    var network: String? = null,

    @field:c("typeads")
    var typeads: String? = null,

    @field:c("content")
    var content: String? = null,

    @field:c("price")
    var price: Double? = null,

    @field:c("format")
    var format: String? = null,

    @field:c("impressiontracker")
    var impressiontracker: ArrayList<String> = ArrayList(),

    @field:c("clicktracker")
    var clicktracker: ArrayList<String> = ArrayList(),

    @field:c("lurl")
    var lurl: String? = null
)
