package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import ads.OpenManager;

import android.app.NotificationManager;

import androidx.hilt.work.HiltWorkerFactory;

import kotlinx.coroutines.CoroutineScope;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector that fills five fields of an AppClass instance: an app-open manager, a
 * preferences helper, a NotificationManager, a CoroutineScope and a HiltWorkerFactory. Their
 * values come from providers given at construction. injectMembers pulls one value from each
 * provider and assigns it through a static helper for that field, and each helper can also be
 * called on its own. Of the two create factories, one takes Dagger providers directly and the
 * other adapts javax.inject providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class AppClass_MembersInjector implements MembersInjector<AppClass> {
  private final Provider<OpenManager> appOpenManagerProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public AppClass_MembersInjector(Provider<OpenManager> appOpenManagerProvider,
      Provider<MyPref> myPrefProvider, Provider<NotificationManager> mNotificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
    // No value is fetched at construction. Providers are only called in injectMembers, so lazy or
    // scoped bindings are not triggered until injection.
    this.appOpenManagerProvider = appOpenManagerProvider;
    this.myPrefProvider = myPrefProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Accepts Dagger providers unchanged.
   */
  public static MembersInjector<AppClass> create(Provider<OpenManager> appOpenManagerProvider,
      Provider<MyPref> myPrefProvider, Provider<NotificationManager> mNotificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new AppClass_MembersInjector(appOpenManagerProvider, myPrefProvider, mNotificationManagerProvider, coroutineScopeProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(AppClass instance) {
    // Providers are queried in this fixed order, with one get per field on each call. A provider
    // that creates new objects therefore yields fresh ones on every injection.
    injectAppOpenManager(instance, appOpenManagerProvider.get());
    injectMyPref(instance, myPrefProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass.appOpenManager")
  public static void injectAppOpenManager(AppClass instance, OpenManager appOpenManager) {
    instance.appOpenManager = appOpenManager;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass.myPref")
  public static void injectMyPref(AppClass instance, MyPref myPref) {
    instance.myPref = myPref;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass.mNotificationManager")
  public static void injectMNotificationManager(AppClass instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass.coroutineScope")
  public static void injectCoroutineScope(AppClass instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass.workerFactory")
  public static void injectWorkerFactory(AppClass instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider
   * first, so both create methods yield the same kind of injector.
   */
  public static MembersInjector<AppClass> create(
      javax.inject.Provider<OpenManager> appOpenManagerProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<NotificationManager> mNotificationManagerProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new AppClass_MembersInjector(Providers.asDaggerProvider(appOpenManagerProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(mNotificationManagerProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(workerFactoryProvider));
  }
}
