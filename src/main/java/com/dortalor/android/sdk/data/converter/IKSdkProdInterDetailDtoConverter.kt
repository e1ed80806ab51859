/*
 * Room converter pair for List<IKSdkProdInterDetailDto>, turned into a String by
 * SDKDataHolder.serializer and back; each error becomes a fallback value instead of an exception.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto

class IKSdkProdInterDetailDtoConverter {
    @TypeConverter
    fun fromList(list: List<IKSdkProdInterDetailDto>?): String {
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKSdkProdInterDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkProdInterDetailDto>? {
        // The cast checks only that the result is a List, so mismatched element types are not
        // caught here.
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKSdkProdInterDetailDto>>() {}.type
            ) as? List<IKSdkProdInterDetailDto>
        }.getOrNull()
    }

}
