/*
 * Serialises lists of AdsFloorDetail to JSON for a Room column and parses them back. Each call
 * uses a fresh Gson and takes the generic Type from a helper class. Errors are caught, so a write
 * falls back to an empty string and a read to an empty list.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerFloorDetailConverter {

    @TypeConverter
    public final String fromList(List<AdsFloorDetail> value) {
        String jsonString;
        try {
            Gson gson = new Gson();
            Type type = new BannerFloorDetailConverter$fromList$type$1().getType();
            jsonString = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…on(value, type)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final List<AdsFloorDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List<AdsFloorDetail> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // Passing this generic Type lets Gson build AdsFloorDetail elements; with a raw List
            // type Gson would fill the list with generic maps instead.
            Type type = new BannerFloorDetailConverter$toList$type$1().getType();
            Object fromJson = gson.fromJson(value, type);
            // When Gson returns null, as it does for empty input, this check throws, and the catch
            // keeps the empty list created before the try.
            Intrinsics.checkNotNullExpressionValue(fromJson,"{\n            val gson =…on(value, type)\n        }");
            list = (List<AdsFloorDetail>) fromJson;
        } catch (Exception e) {
            // unparsable input falls back to an empty list
        }
        return list;
    }
}
