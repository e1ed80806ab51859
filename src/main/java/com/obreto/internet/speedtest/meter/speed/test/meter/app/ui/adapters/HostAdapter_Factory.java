/*
 * Creates HostListAdapter objects by combining an Activity from its provider with a Host supplied
 * at call time. get(host) is the path used by HostAdapterFactory_Impl, newInstance holds the
 * constructor call, and the create overloads build the factory from Dagger or javax.inject
 * providers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import android.app.Activity;

import adapters.Host;
import adapters.HostListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostAdapter_Factory {
  private final Provider<Activity> contextProvider;

  public HostAdapter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Activity is read from the provider on each call while the host comes from the caller, so
   * one factory can serve many hosts.
   */
  public HostListAdapter get(Host host) {
    return newInstance(contextProvider.get(), host);
  }

  public static HostAdapter_Factory create(Provider<Activity> contextProvider) {
    return new HostAdapter_Factory(contextProvider);
  }

  public static HostAdapter_Factory create(
      javax.inject.Provider<Activity> contextProvider) {
    return new HostAdapter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static HostListAdapter newInstance(Activity context, Host host) {
    return new HostListAdapter(context, host);
  }
}
