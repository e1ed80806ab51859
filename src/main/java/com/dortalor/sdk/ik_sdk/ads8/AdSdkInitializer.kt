/*
 * Starts the ad SDKs named in the mediation configs. It fetches the configs on the IO dispatcher,
 * then passes each matching entry's app key to Amazon APS or Bigo. Nested runCatching blocks
 * swallow every failure, so one bad entry does not stop the rest and nothing reaches the caller.
 */
package com.dortalor.sdk.ik_sdk.ads8

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.meltato.android.sdk.model.dto.IKMAXConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.api.AdConfig

internal object AdSdkInitializer {

    suspend fun initialize(context: Context) {
        // Load the mediation configs off the caller's dispatcher before using them
        withContext(Dispatchers.IO) {
            ApsLoaderKtx.fetchMediationConfig()
        }
        runCatching {
            // If configs is null, no SDK is started, and entries named anything other than "aps"
            // or "bigo" are skipped.
            ApsLoaderKtx.configs?.forEach { config: IKMAXConfig ->
                when (config.name) {
                    "aps" -> {
                        // Amazon APS initialization
                        runCatching {
                            config.appKey?.let {
                                AdRegistration.getInstance(it, context)
                            }
                        }
                    }

                    "bigo" -> {
                        // Bigo initialization
                        runCatching {
                            val adConfig = AdConfig.Builder().apply {
                                config.appKey?.let {
                                    // Trimming strips whitespace around the key; with a null key,
                                    // the config is built with no app id set.
                                    setAppId(it.trim())
                                }
                            }.build()
                            BigoAdSdk.initialize(context, adConfig) {
                            }
                        }
                    }
                }
            }
        }
    }
}
