/*
 * Serialises lists of OpenAdsItemDetails into JSON text for a Room column and reads them back.
 * Each call uses a new Gson and a generic Type from a helper class. Null arguments are rejected
 * before any work is done. Other failures fall back to an empty string or an empty list.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdsDetailConverter {

    @TypeConverter
    public final String fromList(List<OpenAdsItemDetails> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String jsonString;
        try {
            Gson gson = new Gson();
            Type type = new OpenAdsDetailConverter$fromList$type$1().getType();
            jsonString = gson.toJson(value, type);
            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…on(value, type)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final List<OpenAdsItemDetails> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List<OpenAdsItemDetails> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new OpenAdsDetailConverter$toList$type$1().getType();
            Object fromJson = gson.fromJson(value, type);
            // Gson yields null when the stored text is empty. This check then throws, and the
            // catch returns the empty list set up before the try.
            Intrinsics.checkNotNullExpressionValue(fromJson,"{\n            val gson =…on(value, type)\n        }");
            list = (List<OpenAdsItemDetails>) fromJson;
        } catch (Exception e) {
            // unparsable input falls back to an empty list
        }
        return list;
    }
}
