/*
 * Room type converter that stores an ArrayList of IKMapScreenDto as a String and restores it,
 * passing a TypeToken to SDKDataHolder so the generic element type is kept.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto

class IKMapDtoConverter {

    @TypeConverter
    fun fromList(list: ArrayList<IKMapScreenDto>?): String {
        // An exception, or a null result, is stored as an empty string instead of failing the
        // write.
        return runCatching {
            val type = object : TypeToken<ArrayList<IKMapScreenDto>>() {}.type
            SDKDataHolder.encryptObjectDb(list, type)
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): ArrayList<IKMapScreenDto>? {
        // Returns null instead of throwing when SDKDataHolder cannot restore the string.
        return runCatching {
            val type = object : TypeToken<ArrayList<IKMapScreenDto>>() {}.type
            SDKDataHolder.getObjectDb<ArrayList<IKMapScreenDto>>(value, type)
        }.getOrNull()
    }
}
