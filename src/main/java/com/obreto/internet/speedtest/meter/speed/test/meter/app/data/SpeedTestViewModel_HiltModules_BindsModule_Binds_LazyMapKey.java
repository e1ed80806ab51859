/*
 * Holds the fully qualified name of SpeedTestViewModel as the lazy map key for the Binds entry,
 * while the KeepFieldType field keeps that class referenced by type.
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
public final class SpeedTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel";

  @KeepFieldType
  static SpeedTestViewModel keepFieldType;
}
