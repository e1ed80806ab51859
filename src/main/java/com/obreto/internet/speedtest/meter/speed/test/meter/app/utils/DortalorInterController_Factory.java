/*
 * Supplies DortalorInterController objects for Dagger, each built from the MyPref that
 * prefProvider returns at the moment get() runs. Singleton scope is only recorded as metadata, and
 * get() itself builds a new controller on every call.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DortalorInterController_Factory implements Factory<DortalorInterController> {
  private final Provider<MyPref> prefProvider;

  public DortalorInterController_Factory(Provider<MyPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public DortalorInterController get() {
    return newInstance(prefProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's own Provider type, so both kinds of caller reach
   * the same constructor and the same newInstance path.
   */
  public static DortalorInterController_Factory create(javax.inject.Provider<MyPref> prefProvider) {
    return new DortalorInterController_Factory(Providers.asDaggerProvider(prefProvider));
  }

  public static DortalorInterController_Factory create(Provider<MyPref> prefProvider) {
    return new DortalorInterController_Factory(prefProvider);
  }

  public static DortalorInterController newInstance(MyPref pref) {
    return new DortalorInterController(pref);
  }
}
