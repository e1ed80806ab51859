/*
 * Room converter pair for List<IKSdkCustomNCLDetailDto>: fromList writes it as a String through
 * SDKDataHolder.serializer, toList reads it back, and neither method lets an exception escape.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto

class IKSdkCustomNCLConverter {

    @TypeConverter
    fun fromList(list: List<IKSdkCustomNCLDetailDto>?): String {
        return runCatching {
            // TypeToken is subclassed so the runtime Type still names IKSdkCustomNCLDetailDto as
            // the element type.
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKSdkCustomNCLDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkCustomNCLDetailDto>? {
        return runCatching {
            // Input that cannot be read gives null.
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKSdkCustomNCLDetailDto>>() {}.type
            ) as? List<IKSdkCustomNCLDetailDto>
        }.getOrNull()
    }

}
