/*
 * Gson TypeToken for List<? extends MyWifiPasswordModel>, which lets a JSON array deserialize into
 * MyWifiPasswordModel elements.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DataClassesKt$convertToListOfWifiModel$2$listType$1 extends TypeToken<List<? extends MyWifiPasswordModel>> {
}
