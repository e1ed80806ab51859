/*
 * Subclasses Gson's TypeToken so that ArrayList<IKSdkDataOpLocalDto> keeps its generic type past
 * erasure during JSON conversion.
 */
package com.dortalor.android.sdk.core;

import com.google.gson.reflect.TypeToken;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

import java.util.ArrayList;

public final class DataOpLocalListType extends TypeToken<ArrayList<IKSdkDataOpLocalDto>> {
}
