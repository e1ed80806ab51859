/*
 * Holds BrowserTabViewModel's fully qualified name as a string for KeyModule's lazy class key, and
 * the keepFieldType field ties that string to the real type through its declared field type.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BrowserTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel";

  @KeepFieldType
  static BrowserTabViewModel keepFieldType;
}
