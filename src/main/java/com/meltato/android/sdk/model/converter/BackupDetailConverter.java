/*
 * Stores a single BackUpAdsDto as JSON text in a Room column and rebuilds it on read, using a new
 * Gson for each call. A write failure gives an empty string. A read failure gives a newly
 * constructed BackUpAdsDto rather than null.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class BackupDetailConverter {

    @TypeConverter
    public final String fromList(BackUpAdsDto value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String jsonString;
        try {
            Gson gson = new Gson();
            jsonString = gson.toJson(value);

            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…).toJson(value)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final BackUpAdsDto toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BackUpAdsDto dto = null;
        try {
            Gson gson = new Gson();
            Object fromJson = gson.fromJson(value,BackUpAdsDto.class);
            // Empty input makes Gson return null, and this check turns that into an exception. The
            // method then falls through to the default object instead of returning null.
            Intrinsics.checkNotNullExpressionValue(fromJson,"{\n            Gson().fro…to::class.java)\n        }");
            dto = (BackUpAdsDto) fromJson;
            return dto;
        } catch (Exception e) {
            // unparsable input falls back to a default dto
        }
        return new BackUpAdsDto(null, null, null, 7, null);
    }
}
