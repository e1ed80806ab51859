/*
 * Holds the fully qualified name of BrowserFragViewModel as the lazy class key for the binds
 * module's map entry; the typed field keeps that class referenced.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BrowserFragViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BrowserFragViewModel keepFieldType;

  public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel";
}
