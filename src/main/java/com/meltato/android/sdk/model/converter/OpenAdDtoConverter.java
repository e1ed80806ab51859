/*
 * Maps a list of OtAdFDto to a JSON string for Room and back again, creating a Gson instance per
 * call. Neither method checks its argument for null before the try. Failures inside the try give
 * an empty string or an empty list.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.OtAdFDto;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdDtoConverter {

    @TypeConverter
    public final String fromList(List<OtAdFDto> value) {
        String jsonString;
        try {
            Gson gson = new Gson();
            Type type = new OpenAdDtoConverter$fromList$type$1().getType();
            jsonString = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…on(value, type)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final List<OtAdFDto> toList(String value) {
        List<OtAdFDto> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new OpenAdDtoConverter$toList$type$1().getType();
            Object fromJson = gson.fromJson(value, type);
            Intrinsics.checkNotNullExpressionValue(fromJson,"{\n            val gson =…on(value, type)\n        }");
            // With null or empty input Gson returns null, and the check above throws. The caught
            // exception leaves the empty list from the start, so a null column reads back as an
            // empty list.
            list = (List<OtAdFDto>) fromJson;
        } catch (Exception e) {
            // unparsable input falls back to an empty list
        }
        return list;
    }

}
