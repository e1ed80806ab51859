/*
 * Room converter pair that maps a List<String> to one String through SDKDataHolder.serializer and
 * back, swallowing every failure.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder

class IKListStringConverter {
    @TypeConverter
    fun fromList(list: List<String>?): String {
        return runCatching {
            // The TypeToken subclass carries List<String> past erasure so the serializer sees the
            // element type.
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<String>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<String>? {
        // Null, not an exception, signals a value that cannot be read.
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<String>>() {}.type
            ) as? List<String>
        }.getOrNull()
    }
}
