/*
 * Chooses the highest-priority unit labelled "preload", or else the highest-priority unit overall.
 * A null priority ranks as 0, and null or empty adData yields null.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class SelectPreloadAdCoroutine(private val dto: IKAdapterDto) {
    suspend fun run() =
        let {
            dto.adData?.filter { it.label == "preload" }?.maxByOrNull {
                it.adPriority ?: 0
            }
                ?: dto.adData?.maxByOrNull {
                    it.adPriority ?: 0
                }
        }
}
