/*
 * Turns a list of AdsDetail into a JSON string and back so Room can keep it in one column. Room
 * calls fromList when writing the column and toList when reading it. Each call builds a fresh
 * Gson, and any failure is swallowed: a write gives an empty string and a read gives an empty
 * list.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDetailConverter {

    @TypeConverter
    public final String fromList(List<AdsDetail> value) {
        // A null argument throws NullPointerException here, outside the try, so it is never turned
        // into an empty string.
        Intrinsics.checkNotNullParameter(value, "value");
        String jsonString;
        try {
            Gson gson = new Gson();
            Type type = new AdsDetailConverter$fromList$type$1().getType();
            jsonString = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…on(value, type)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final List<AdsDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List<AdsDetail> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new AdsDetailConverter$toList$type$1().getType();
            Object fromJson = gson.fromJson(value, type);
            // Gson returns null for empty input, so this check throws and the catch returns the
            // empty list built above. A column written by a failed fromList therefore reads back
            // as an empty list.
            Intrinsics.checkNotNullExpressionValue(fromJson,"{\n            val gson =…on(value, type)\n        }");
            list = (List<AdsDetail>) fromJson;
        } catch (Exception e) {
            // unparsable input falls back to an empty list
        }
        return list;
    }
}
