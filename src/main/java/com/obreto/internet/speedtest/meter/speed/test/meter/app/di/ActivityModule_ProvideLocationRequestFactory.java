/*
 * Dagger factory for the LocationRequest built by ActivityModule; it needs no inputs, so create()
 * hands out a single shared factory instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  @Override
  public LocationRequest get() {
    return provideLocationRequest();
  }

  public static ActivityModule_ProvideLocationRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationRequest provideLocationRequest() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null; nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLocationRequest());
  }

  private static final class InstanceHolder {
    static final ActivityModule_ProvideLocationRequestFactory INSTANCE = new ActivityModule_ProvideLocationRequestFactory();
  }
}
