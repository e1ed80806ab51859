/*
 * Gson type token that fixes ArrayList<Object> as the target type for parsing.
 */
package com.dortalor.android.sdk.billing;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IKBillingController$getListConfigData$dataList$1$1 extends TypeToken<ArrayList<Object>> {
}
