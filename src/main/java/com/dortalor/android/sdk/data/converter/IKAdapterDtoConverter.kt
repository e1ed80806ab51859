/*
 * Room converters that store either an ArrayList<IKAdapterDto> or a single IKAdapterDto as a
 * String through SDKDataHolder.serializer and rebuild them, returning a fallback value on any
 * failure.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.ArrayList

class IKAdapterDtoConverter {
    @TypeConverter
    fun fromList(list: ArrayList<IKAdapterDto>? = null): String {
        // A thrown Throwable or a null result becomes an empty string; the null default applies
        // only when a Kotlin caller omits the argument.
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<ArrayList<IKAdapterDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun fromObject(dto: IKAdapterDto? = null): String {
        // Passes the plain class as the type, since a single object has no generic element type to
        // keep.
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = dto,
                typeOfT = IKAdapterDto::class.java
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): ArrayList<IKAdapterDto>? {
        return runCatching {
            // as? gives null if the decoded value is a List implementation other than ArrayList.
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<ArrayList<IKAdapterDto>>() {}.type
            ) as? ArrayList<IKAdapterDto>
        }.getOrNull()
    }

    @TypeConverter
    fun toObject(value: String): IKAdapterDto? {
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = IKAdapterDto::class.java
            ) as? IKAdapterDto
        }.getOrNull()
    }
}
