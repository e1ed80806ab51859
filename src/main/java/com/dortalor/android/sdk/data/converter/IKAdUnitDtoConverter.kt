/*
 * Room converter pair that stores a List<IKAdUnitDto> as a String through SDKDataHolder.serializer
 * and reads it back, with no error escaping either method.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

class IKAdUnitDtoConverter {
    @TypeConverter
    fun fromList(list: List<IKAdUnitDto>?): String {
        // Any Throwable or a null result from the serializer turns into an empty string.
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKAdUnitDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKAdUnitDto>? {
        return runCatching {
            // Element types go unchecked under erasure, and a failure or a result that is not a
            // List gives null.
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKAdUnitDto>>() {}.type
            ) as? List<IKAdUnitDto>
        }.getOrNull()
    }
}
