/*
 * Reloads IapPackageCache.iapPackageCache from the "sdk_iap_package" preference JSON. A parsed
 * non-empty list is stored with the current time. A blank, unparseable or empty value stores stamp
 * 0 and an empty list.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.getStringPref
import java.util.ArrayList

suspend fun refreshIapPackages() {
    // If reading the preference throws, the cache keeps its previous value.
    runCatching {
        val dataString = getStringPref("sdk_iap_package", "")

        if (dataString.isBlank()) {
            IapPackageCache.iapPackageCache = Pair(0L, arrayListOf<SdkIapPackageDto>())
            return@runCatching
        }

        val gson = Gson()
        val listType = object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type

        // A parse error or a null result becomes an empty list, which the empty check below
        // handles.
        val data = runCatching<ArrayList<SdkIapPackageDto>?> {
            gson.fromJson<ArrayList<SdkIapPackageDto>?>(dataString, listType)
        }.getOrNull() ?: arrayListOf()

        if (data.isEmpty()) {
            IapPackageCache.iapPackageCache = Pair(0L, arrayListOf<SdkIapPackageDto>())
            return@runCatching
        }

        IapPackageCache.iapPackageCache = Pair(System.currentTimeMillis(), data)
    }
}
