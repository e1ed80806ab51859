/*
 * Gson TypeToken for HashMap<String, IKRemoteConfigValue>, so map values deserialize as
 * IKRemoteConfigValue instead of generic maps.
 */
package com.dortalor.android.sdk.core;

import com.google.gson.reflect.TypeToken;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;

public final class RemoteConfigValueMapType extends TypeToken<HashMap<String, IKRemoteConfigValue>> {
}
