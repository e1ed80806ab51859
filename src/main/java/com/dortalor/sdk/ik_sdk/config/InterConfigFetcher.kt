/*
 * Loads the inter config from a default JSON object passed in at construction and stores it
 * through AdDataRepository. fetch first tries a key suffixed with the type property and reads the
 * plain "prod_data_inter" key only when that attempt yields no data. A parsed config is stored
 * only when its data is non-empty and RemoteConfigManager.dataSource holds a value, and every
 * throwable is swallowed.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.prefs.UserProperties
import com.dortalor.sdk.ik_sdk.init.filled
import org.json.JSONObject

class InterConfigFetcher(
    private val defaultConfigJson: JSONObject?
) {

    /**
     * kéo dữ liệu cấu hình inter về
     */
    suspend fun fetch() {
        try {
            // The type property picks the key suffix: "vip" reads "prod_data_inter_vip", while a
            // blank value goes straight to the fallback.
            val typeProperty = UserProperties.clearTypeProperty()

            // Nhánh theo key riêng (_$key)
            val shouldTryKeyRule = !typeProperty.isBlank()
            if (shouldTryKeyRule) {
                val jsonString = defaultConfigJson?.optString("prod_data_inter_$typeProperty")

                // A parse failure of the keyed entry becomes null here, so control reaches the
                // fallback instead of the outer catch.
                val configInter = runCatching {
                    SDKDataHolder.getObject(
                        jsonString,
                        IKSdkProdInterDto::class.java
                    )
                }.getOrNull()
                RemoteConfigManager.log("getDefaultXml") {
                    "configInter and _$typeProperty =${(!configInter?.data.isNullOrEmpty()).filled()}"
                }

                if (!configInter?.data.isNullOrEmpty()) {
                    if (RemoteConfigManager.dataSource.value != null) {
                        AdDataRepository.insertProdInter(configInter)
                    }
                    // Non-empty keyed data ends fetch even when the null dataSource check skipped
                    // the insert, so the fallback is never read in that case.
                    return
                }
            }

            // Nhánh fallback — kéo raw JSON inter về
            val jsonString = defaultConfigJson?.getString("prod_data_inter")
            // Neither getString nor this parse is wrapped, so a missing key or bad JSON ends in
            // the empty catch and nothing is stored.
            val configInter = SDKDataHolder.getObject(jsonString, IKSdkProdInterDto::class.java)
            RemoteConfigManager.log("getDefaultXml") {
                "configInter=${(!configInter?.data.isNullOrEmpty()).filled()}"
            }

            if (!configInter?.data.isNullOrEmpty()) {
                if (RemoteConfigManager.dataSource.value != null) {
                    AdDataRepository.insertProdInter(configInter)
                }
            }
        } catch (th: Throwable) {
        }
    }

}
