/*
 * Builds NetworkProvider objects for Dagger from four dependencies: a ConnectivityManager, a
 * WifiManager, a TelephonyManager and a WirelessHelper. Each get() call pulls one value from each
 * provider and hands them to newInstance in that fixed order, which matches the constructor's
 * parameter order. The binding is unscoped, so nothing here is cached and each request produces a
 * new NetworkProvider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.model.WirelessHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkProvider_Factory implements Factory<NetworkProvider> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Supplies the WirelessHelper, the only dependency here that is not an Android system service.
   */
  private final Provider<WirelessHelper> wirelessProvider;

  public NetworkProvider_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<WirelessHelper> wirelessProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.wirelessProvider = wirelessProvider;
  }

  @Override
  public NetworkProvider get() {
    // All four providers are called on every get(); if one of them throws, the exception
    // propagates and no NetworkProvider is built.
    return newInstance(connectivityManagerProvider.get(), wifiManagerProvider.get(), telephonyManagerProvider.get(), wirelessProvider.get());
  }

  public static NetworkProvider_Factory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<WifiManager> wifiManagerProvider,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider,
      javax.inject.Provider<WirelessHelper> wirelessProvider) {
    // Each javax.inject provider is adapted separately, keeping the argument order of the
    // Dagger-provider overload.
    return new NetworkProvider_Factory(Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(wifiManagerProvider), Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(wirelessProvider));
  }

  public static NetworkProvider_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<WirelessHelper> wirelessProvider) {
    return new NetworkProvider_Factory(connectivityManagerProvider, wifiManagerProvider, telephonyManagerProvider, wirelessProvider);
  }

  /**
   * Static route to the constructor that both get() and direct callers use.
   */
  public static NetworkProvider newInstance(ConnectivityManager connectivityManager,
      WifiManager wifiManager, TelephonyManager telephonyManager, WirelessHelper wirelessHelper) {
    return new NetworkProvider(connectivityManager, wifiManager, telephonyManager, wirelessHelper);
  }
}
