/*
 * Stores one SdkMediationDetail as JSON in a Room column and rebuilds it on read, with a new Gson
 * for each call. Write errors give an empty string, and read errors give null.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.SdkMediationDetail;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SdkMediationDetailConverter {

    @TypeConverter
    public final String fromDto(SdkMediationDetail value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String jsonString;
        try {
            Gson gson = new Gson();
            jsonString = gson.toJson(value);

            Intrinsics.checkNotNullExpressionValue(jsonString, "{\n            val gson =…n.toJson(value)\n        }");
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @TypeConverter
    public final SdkMediationDetail toDto(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SdkMediationDetail dto = null;
        try {
            Gson gson = new Gson();
            // No null check follows, so empty input returns null straight from Gson. Malformed
            // JSON also ends as null, through the catch. Callers of toDto must therefore handle a
            // null detail.
            Object fromJson = gson.fromJson(value,SdkMediationDetail.class);
            dto = (SdkMediationDetail) fromJson;
        } catch (Exception e) {
            // unparsable input yields null
        }
        return dto;
    }
}
