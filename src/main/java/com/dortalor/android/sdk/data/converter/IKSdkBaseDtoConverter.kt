/*
 * Room converter pair for List<IKSdkBaseDto> columns, written as a String by
 * SDKDataHolder.serializer and read back, with failures absorbed.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto

class IKSdkBaseDtoConverter {
    @TypeConverter
    fun fromList(list: List<IKSdkBaseDto>?): String {
        // A null list goes to the serializer as is; a throw or a null result yields an empty
        // string.
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKSdkBaseDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkBaseDto>? {
        // Returns null on any failure.
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKSdkBaseDto>>() {}.type
            ) as? List<IKSdkBaseDto>
        }.getOrNull()
    }
}
