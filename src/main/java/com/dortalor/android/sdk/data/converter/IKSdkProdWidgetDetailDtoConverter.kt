/*
 * Room converter pair for List<IKSdkProdWidgetDetailDto>, encoded to a String and decoded back by
 * SDKDataHolder.serializer; neither direction throws.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

class IKSdkProdWidgetDetailDtoConverter {
    @TypeConverter
    fun fromList(list: List<IKSdkProdWidgetDetailDto>?): String {
        return runCatching {
            // The TypeToken subclass keeps the full List<IKSdkProdWidgetDetailDto> type at runtime
            // despite erasure.
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKSdkProdWidgetDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkProdWidgetDetailDto>? {
        // as? keeps a result that is not a List from throwing, but it does not check element
        // types.
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKSdkProdWidgetDetailDto>>() {}.type
            ) as? List<IKSdkProdWidgetDetailDto>
        }.getOrNull()
    }

}
