/*
 * Fills four fields of an existing LiveNetworkMonitor. injectMembers reads each stored provider
 * once and hands the value to a public static setter that writes the field directly. The two
 * create factories differ only in the provider type they accept: javax.inject providers are
 * adapted with Providers.asDaggerProvider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.app.NotificationManager;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Lists no qualifier, because none of the four setters below carries one.
 */
@QualifierMetadata
@DaggerGenerated
public final class LiveNetworkMonitor_MembersInjector implements MembersInjector<LiveNetworkMonitor> {
  /**
   * Read anew on each injectMembers call. Sharing between monitors therefore depends on each
   * binding's scope.
   */
  private final Provider<InternetController> internetControllerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DataUsageConstants> dataUsageConstantsProvider;

  private final Provider<MyPref> myPrefProvider;

  public LiveNetworkMonitor_MembersInjector(Provider<InternetController> internetControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DataUsageConstants> dataUsageConstantsProvider, Provider<MyPref> myPrefProvider) {
    this.internetControllerProvider = internetControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.dataUsageConstantsProvider = dataUsageConstantsProvider;
    this.myPrefProvider = myPrefProvider;
  }

  public static MembersInjector<LiveNetworkMonitor> create(
      Provider<InternetController> internetControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DataUsageConstants> dataUsageConstantsProvider, Provider<MyPref> myPrefProvider) {
    return new LiveNetworkMonitor_MembersInjector(internetControllerProvider, notificationManagerProvider, dataUsageConstantsProvider, myPrefProvider);
  }

  /**
   * Overload for javax.inject providers, wrapped before being stored so that injectMembers only
   * ever calls Dagger providers.
   */
  public static MembersInjector<LiveNetworkMonitor> create(
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<DataUsageConstants> dataUsageConstantsProvider,
      javax.inject.Provider<MyPref> myPrefProvider) {
    return new LiveNetworkMonitor_MembersInjector(Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(dataUsageConstantsProvider), Providers.asDaggerProvider(myPrefProvider));
  }

  @Override
  public void injectMembers(LiveNetworkMonitor instance) {
    // Order is fixed. If a provider throws, the fields injected before it remain set and the rest
    // stay unassigned.
    injectInternetController(instance, internetControllerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDataUsageConstants(instance, dataUsageConstantsProvider.get());
    injectMyPref(instance, myPrefProvider.get());
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor.internetController")
  public static void injectInternetController(LiveNetworkMonitor instance,
      InternetController internetController) {
    // Direct field write. The target field must stay accessible from this package.
    instance.internetController = internetController;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor.notificationManager")
  public static void injectNotificationManager(LiveNetworkMonitor instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor.dataUsageConstants")
  public static void injectDataUsageConstants(LiveNetworkMonitor instance,
      DataUsageConstants dataUsageConstants) {
    instance.dataUsageConstants = dataUsageConstants;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor.myPref")
  public static void injectMyPref(LiveNetworkMonitor instance, MyPref myPref) {
    instance.myPref = myPref;
  }
}
