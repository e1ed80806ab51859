/*
 * Gives the fully qualified LauncherViewModel name as the lazy map key string for BindsModule; the
 * kept field of that type stops code shrinking from dropping the class the string names.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel";

  @KeepFieldType
  static LauncherViewModel keepFieldType;
}
