/*
 * Room converter pair for List<IKSdkProdRewardDetailDto>: one method hands the list and its
 * generic Type to SDKDataHolder.serializer to get a String, and the other decodes that String
 * back.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

class IKSdkProdRewardDetailDtoConverter {
    @TypeConverter
    fun fromList(list: List<IKSdkProdRewardDetailDto>?): String {
        // Errors and null results collapse to an empty string.
        return runCatching {
            SDKDataHolder.serializer.encryptObjectDb(
                data = list,
                typeOfT = object : TypeToken<List<IKSdkProdRewardDetailDto>>() {}.type
            )
        }.getOrNull() ?: ""
    }

    @TypeConverter
    fun toList(value: String): List<IKSdkProdRewardDetailDto>? {
        // Errors, or a result that is not a List, collapse to null.
        return runCatching {
            SDKDataHolder.serializer.getObjectDb(
                jsonString = value,
                typeOfT = object : TypeToken<List<IKSdkProdRewardDetailDto>>() {}.type
            ) as? List<IKSdkProdRewardDetailDto>
        }.getOrNull()
    }
}
