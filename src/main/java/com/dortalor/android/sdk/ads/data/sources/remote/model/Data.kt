/*
 * Holds one ad entry, with each property filled by Gson from the JSON key named in its
 * SerializedName annotation.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can use:
 * missing keys leave the tracker lists empty and the other properties null.
 */
data class Data(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("network")
    var network: String? = null,

    @field:SerializedName("typeads")
    var typeads: String? = null,

    @field:SerializedName("content")
    var content: String? = null,

    @field:SerializedName("price")
    var price: Double? = null,

    @field:SerializedName("format")
    var format: String? = null,

    @field:SerializedName("impressiontracker")
    var impressiontracker: ArrayList<String> = ArrayList(),

    @field:SerializedName("clicktracker")
    var clicktracker: ArrayList<String> = ArrayList(),

    @field:SerializedName("lurl")
    var lurl: String? = null
)
