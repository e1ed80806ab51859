/*
 * Names LauncherViewModel as the lazy class key string for KeyModule's set entry. Its kept field
 * holds a reference to that type so shrinking leaves the class in place and the string still
 * matches.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel";

  @KeepFieldType
  static LauncherViewModel keepFieldType;
}
