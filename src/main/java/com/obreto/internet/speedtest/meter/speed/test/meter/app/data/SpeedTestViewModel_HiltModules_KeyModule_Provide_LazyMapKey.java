/*
 * Holds the same key name as the Binds entry, here for the KeyModule provide method, so both Hilt
 * maps use an identical string for SpeedTestViewModel; the typed field keeps that class
 * referenced.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeedTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel";

  @KeepFieldType
  static SpeedTestViewModel keepFieldType;
}
