/*
 * Wraps a loaded ad of type T with its priority, load time, rate and source.
 */
package com.meltato.android.sdk.model.dto

data class OpenAdsLoadedItem<T>(
    var adsId: Long,
    var loadedAd: T? = null,
    var priority: Int = 0,
    var loadedTime: Long,
    var adsRate: String,
    var adsFrom : String
) {
    var adsName: String = "";
}
