/*
 * Room converter pair for List<IKSdkOpenDto>, stored as a String produced by
 * SDKDataHolder.serializer and parsed back by the same object.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

class IKSdkOpenDtoConverter {
    @TypeConverter
    fun fromList(list: List<IKSdkOpenDto>?): String {
        // A failure or a null result falls back to an empty string, so the return value is never
        // null.
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKSdkOpenDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkOpenDto>? {
        // Catches any Throwable and returns null.
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKSdkOpenDto>>() {}.type
            ) as? List<IKSdkOpenDto>
        }.getOrNull()
    }
}
