/*
 * Dagger factory that builds DialogUtils from a MyPref and a LocationManager, each taken from its
 * provider when get() runs. The scope metadata marks Singleton, but caching is the component's
 * job; this factory returns a new DialogUtils on every get().
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DialogUtils_Factory implements Factory<DialogUtils> {
  private final Provider<MyPref> myPrefProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public DialogUtils_Factory(Provider<MyPref> myPrefProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.myPrefProvider = myPrefProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public DialogUtils get() {
    // The providers are read in constructor order, MyPref first and then LocationManager, and
    // neither is read before get() is called.
    return newInstance(myPrefProvider.get(), locationManagerProvider.get());
  }

  public static DialogUtils_Factory create(javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider) {
    // Both javax.inject providers are wrapped as Dagger Providers before they are stored.
    return new DialogUtils_Factory(Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(locationManagerProvider));
  }

  public static DialogUtils_Factory create(Provider<MyPref> myPrefProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new DialogUtils_Factory(myPrefProvider, locationManagerProvider);
  }

  public static DialogUtils newInstance(MyPref myPref, LocationManager locationManager) {
    return new DialogUtils(myPref, locationManager);
  }
}
