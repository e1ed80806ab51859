/*
 * Holds one ad of any type T together with its id, loaded flag, priority, listener,
 * reload-prevention flag, target and name. equals and hashCode are written by hand so that the
 * four properties declared in the class body are compared along with the constructor ones.
 */
package com.meltato.android.sdk.model.dto

import com.google.sdk_bmik.wg

data class BaseLoadedAdsDto<T>(
    var adId: String? = null,
    var isLoaded: Boolean = false,
    var loadedAd: T? = null,
    var priority: Int = 0,
) {
    var listener: wg? = null
    var isPreventReload = false
    var adsTarget: String = ""
    var adsName: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, and the type argument T is not compared.
        if (javaClass != other?.javaClass) return false
        other as BaseLoadedAdsDto<*>
        if (adId != other.adId) return false
        if (isLoaded != other.isLoaded) return false
        if (loadedAd != other.loadedAd) return false
        if (priority != other.priority) return false
        if (isPreventReload != other.isPreventReload) return false
        if (listener != other.listener) return false
        if (adsTarget != other.adsTarget) return false
        if (adsName != other.adsName) return false

        return true
    }

    /**
     * All these properties are mutable, so changing one after the object is stored in a hash set
     * or used as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = adId?.hashCode() ?: 0
        result = 31 * result + isLoaded.hashCode()
        result = 31 * result + (loadedAd?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + isPreventReload.hashCode()
        // Kotlin's nullable hashCode extension returns 0 when listener is null.
        result = 31 * result + listener.hashCode()
        result = 31 * result + adsTarget.hashCode()
        result = 31 * result + adsName.hashCode()
        return result
    }
}
