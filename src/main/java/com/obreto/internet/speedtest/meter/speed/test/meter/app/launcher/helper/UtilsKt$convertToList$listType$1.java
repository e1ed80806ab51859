/*
 * Captures List<? extends String> as a runtime type for Gson deserialization.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.helper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UtilsKt$convertToList$listType$1 extends TypeToken<List<? extends String>> {
}
