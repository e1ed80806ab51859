/*
 * Resolves the list of purchased IAP packages, using the in-memory IapPackageCache first and
 * otherwise the "sdk_iap_package" JSON preference. Whenever the result comes from preferences, it
 * is stored back into the cache with a fresh timestamp. When no packages are found, a temporary
 * purchase record from "ik_temp_cache_purchase_history" may be added. The whole body runs under
 * runCatching, so any failure returns whatever list has been gathered so far.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.stringPrefWithDefaultReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class IapPackageCacheLoader {
    internal suspend fun CoroutineScope.load(): List<SdkIapPackageDto?> {
        // The cached list is returned only when it is non-empty and its timestamp is more than
        // 180000 ms old.
        if (System.currentTimeMillis() - IapPackageCache.iapPackageCache.first > 180000L && IapPackageCache.iapPackageCache.second.isNotEmpty()) {
            return IapPackageCache.iapPackageCache.second
        }
        var packageData = IapPackageCache.iapPackageCache.second
        runCatching {
            if (packageData.isNotEmpty()) {
                // A non-empty cached list is used right away, and refreshIapPackages runs in a
                // child coroutine of the receiver scope.
                this.launch {
                    refreshIapPackages()
                }
            } else {
                runCatching {
                    val data = withContext(Dispatchers.IO) {
                        stringPrefWithDefaultReader("sdk_iap_package", "")
                    }
                    if (data.isBlank()) {
                        IapPackageCache.iapPackageCache = Pair(
                            0L,
                            ArrayList<SdkIapPackageDto>()
                        )
                        // This return leaves load itself, because runCatching is inline, and it
                        // gives back the old empty cached list.
                        return packageData
                    }
                    val gson = Gson()
                    val parsed = runCatching {
                        gson.fromJson<ArrayList<SdkIapPackageDto>>(
                            data,
                            object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                        )
                    }.getOrNull() ?: ArrayList()
                    if (parsed.isEmpty()) {
                        IapPackageCache.iapPackageCache = Pair(
                            0L,
                            ArrayList<SdkIapPackageDto>()
                        )
                        return packageData
                    }
                    packageData = parsed
                }
                // This also runs if reading the preference threw, in which case the empty list is
                // stamped with the current time.
                IapPackageCache.iapPackageCache = Pair(
                    System.currentTimeMillis(),
                    packageData
                )
            }
            if (packageData.isNotEmpty()) {
                return packageData
            }
            // The temp record is read from preferences only while none is held in memory; a failed
            // read leaves it null, so the next call retries.
            if (IapPackageCache.tempIapPackage == null) {
                runCatching {
                    val gson = IapPackageCache.gson
                    val data = withContext(Dispatchers.IO) {
                        stringPrefWithDefaultReader("ik_temp_cache_purchase_history", "")
                    }
                    IapPackageCache.tempIapPackage = gson.fromJson(
                        data,
                        SdkTempIapPackageDto::class.java
                    )
                }
            }
            val tempPackage = IapPackageCache.tempIapPackage
            if (tempPackage != null) {
                runCatching {
                    // Example: a record written 90 s ago gives 90000 > 60000 and is appended as a
                    // package; one written 30 s ago is ignored.
                    if (System.currentTimeMillis() - tempPackage.time > 60000) {
                        packageData.add(SdkIapPackageDto(tempPackage.productId, tempPackage.productType))
                    }
                }
            }
        }
        return packageData
    }
}
