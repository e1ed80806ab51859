/*
 * Refreshes the inter config from the values in RemoteConfigManager.remoteConfig and stores it
 * through AdDataRepository. refresh reads the type property and tries the suffixed key first, and
 * it reads the plain "prod_data_inter" key only when that attempt reports no data. A config is
 * inserted only when its data is non-empty and RemoteConfigManager.dataSource is set. The two
 * label functions build the log text, and any throwable from either step is swallowed by refresh.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.prefs.UserProperties
import com.dortalor.sdk.ik_sdk.init.filled

internal object InterConfigRefresher {

    suspend fun refresh() {
        try {
            val typeProperty = UserProperties.clearTypeProperty()

            // True means the keyed config had data, even if the insert was skipped because
            // dataSource was null, so the baseline is not read.
            if (com.dortalor.sdk.ik_sdk.config.InterConfigRefresher.refreshInterWithTypePropertyIfEnabled(
                    typeProperty
                )
            ) return
            com.dortalor.sdk.ik_sdk.config.InterConfigRefresher.refreshInterBaseline()
        } catch (th: Throwable) {
        }
    }

    /**
     * Fetches prod_data_inter_${typeProperty} when a type property is provided.
     * Returns true when that config had data, so the baseline is skipped.
     */
    private suspend fun refreshInterWithTypePropertyIfEnabled(typeProperty: String): Boolean {
        if (!typeProperty.isBlank()) {
            // When remoteConfig holds no value, jsonString is null and the parse result decides
            // whether the baseline runs.
            val jsonString =
                RemoteConfigManager.remoteConfig.value?.getString("prod_data_inter_$typeProperty")

            // A parse failure yields null here, so the method returns false and refresh falls back
            // to the baseline.
            val configInterIr = runCatching {
                SDKDataHolder.getObject(jsonString, IKSdkProdInterDto::class.java)
            }.getOrNull()

            RemoteConfigManager.log("getDataRemoteConfig") {
                refreshInterWithTypePropertyIfEnabledLabel(typeProperty, configInterIr)
            }

            if (!configInterIr?.data.isNullOrEmpty()) {
                if (RemoteConfigManager.dataSource.value != null) {
                    AdDataRepository.insertProdInter(configInterIr)
                }
                return true
            }
        }
        return false
    }

    /**
     * Refresh the regular inter config baseline (prod_data_inter), used when no type property override applies.
     */
    private suspend fun refreshInterBaseline() {
        val jsonString = RemoteConfigManager.remoteConfig.value?.getString("prod_data_inter")
        // Unlike the keyed branch, this parse is not wrapped, so a failure propagates to the catch
        // in refresh and nothing is stored.
        val configInter = SDKDataHolder.getObject(jsonString, IKSdkProdInterDto::class.java)

        RemoteConfigManager.log("getDataRemoteConfig") {
            refreshInterBaselineLabel(configInter)
        }

        if (!configInter?.data.isNullOrEmpty()) {
            if (RemoteConfigManager.dataSource.value != null) {
                AdDataRepository.insertProdInter(configInter)
            }
        }
    }

    /**
     * For key "vip" the label reads "configInter and _vip =" followed by filled() applied to
     * whether dto has data.
     */
    fun refreshInterWithTypePropertyIfEnabledLabel(
        key: String?,
        dto: IKSdkProdInterDto?
    ) = "configInter and _$key =${(!dto?.data.isNullOrEmpty()).filled()}"

    fun refreshInterBaselineLabel(
        dto: IKSdkProdInterDto?
    ) = "configInter=${(!dto?.data.isNullOrEmpty()).filled()}"
}
