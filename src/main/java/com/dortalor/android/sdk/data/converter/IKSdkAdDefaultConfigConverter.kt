/*
 * Converts the adapter map to JSON text for Room and back again through SDKDataHolder's
 * serializer. TypeToken keeps the generic map type so Gson can rebuild it.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.gson.reflect.TypeToken

/** Room converter of the backup ad configs (ik_sdk_default_config.adConfigs): a map of format to adapter. */
class IKSdkAdDefaultConfigConverter {
    private val type = object : TypeToken<HashMap<String, IKAdapterDto>>() {}.type

    @TypeConverter
    fun fromList(map: Map<String, IKAdapterDto>?): String =
        runCatching { SDKDataHolder.serializer.encryptObjectDb(map, type) }.getOrNull() ?: ""

    @Suppress("UNCHECKED_CAST")
    @TypeConverter
    fun toList(value: String?): HashMap<String, IKAdapterDto>? =
        runCatching { SDKDataHolder.serializer.getObjectDb(value, type) as? HashMap<String, IKAdapterDto> }.getOrNull()
}
