/*
 * Converts an ArrayList of FullAdsDetails to JSON and back, so Room can keep the whole list in one
 * text column. Each call builds its own Gson and takes the generic Type from a helper class. Any
 * exception is swallowed, giving an empty string on write or an empty ArrayList on read.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FullAdsDetailConverter {

    @TypeConverter
    public final String fromList(ArrayList<FullAdsDetails> value) {
        // Null input throws here, outside the try, so the caller sees the exception rather than an
        // empty string.
        Intrinsics.checkNotNullParameter(value, "value");
        String jsonString;
        try {
            Gson gson = new Gson();
            Type type = new FullAdsDetailConverter$fromList$type$1().getType();
            jsonString = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…on(value, type)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final ArrayList<FullAdsDetails> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // This pre-built empty list is what the method returns when parsing throws or Gson yields
        // null.
        ArrayList<FullAdsDetails> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new FullAdsDetailConverter$toList$type$1().getType();
            Object fromJson = gson.fromJson(value, type);
            Intrinsics.checkNotNullExpressionValue(fromJson,"{\n            val gson =…on(value, type)\n        }");
            list = (ArrayList<FullAdsDetails>) fromJson;
        } catch (Exception e) {
            // unparsable input falls back to an empty list
        }
        return list;
    }
}
