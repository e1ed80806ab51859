/*
 * Sets five dependencies on a BlackHoleService that already exists. Each dependency comes from a
 * Provider stored in a field. injectMembers asks each provider for a value once, in a fixed order,
 * and passes it to a static setter that assigns the matching field directly. Those setters can
 * also be called alone to set a single field. Two create factories build the injector: one takes
 * Dagger providers, and the other adapts javax.inject providers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.app.Notification;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class BlackHoleService_MembersInjector implements MembersInjector<BlackHoleService> {
  // Providers are queried again on every injectMembers call, so whether two services share an
  // instance depends on how each binding is scoped.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider;

  private final Provider<MyPref> myPrefProvider;

  // Must supply the Notification bound under the name BlackServiceNotification, matching the Named
  // qualifier on its setter.
  private final Provider<Notification> blackServiceNotificationProvider;

  private final Provider<InternetController> internetControllerProvider;

  public BlackHoleService_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<MyPref> myPrefProvider, Provider<Notification> blackServiceNotificationProvider,
      Provider<InternetController> internetControllerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.myPrefProvider = myPrefProvider;
    this.blackServiceNotificationProvider = blackServiceNotificationProvider;
    this.internetControllerProvider = internetControllerProvider;
  }

  public static MembersInjector<BlackHoleService> create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<MyPref> myPrefProvider, Provider<Notification> blackServiceNotificationProvider,
      Provider<InternetController> internetControllerProvider) {
    return new BlackHoleService_MembersInjector(coroutineScopeProvider, mainCoroutineDispatcherProvider, myPrefProvider, blackServiceNotificationProvider, internetControllerProvider);
  }

  // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both factories
  // produce the same injector.
  public static MembersInjector<BlackHoleService> create(
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Notification> blackServiceNotificationProvider,
      javax.inject.Provider<InternetController> internetControllerProvider) {
    return new BlackHoleService_MembersInjector(Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(mainCoroutineDispatcherProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(blackServiceNotificationProvider), Providers.asDaggerProvider(internetControllerProvider));
  }

  @Override
  public void injectMembers(BlackHoleService instance) {
    // Fields are set one after another. If a later provider throws, for example the fourth, the
    // first three fields stay assigned and the last two are left untouched.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectMainCoroutineDispatcher(instance, mainCoroutineDispatcherProvider.get());
    injectMyPref(instance, myPrefProvider.get());
    injectBlackServiceNotification(instance, blackServiceNotificationProvider.get());
    injectInternetController(instance, internetControllerProvider.get());
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService.coroutineScope")
  public static void injectCoroutineScope(BlackHoleService instance,
      CoroutineScope coroutineScope) {
    // Assigns the field directly, so BlackHoleService must keep these fields non-private for this
    // same-package code to compile.
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService.mainCoroutineDispatcher")
  public static void injectMainCoroutineDispatcher(BlackHoleService instance,
      MainCoroutineDispatcher mainCoroutineDispatcher) {
    instance.mainCoroutineDispatcher = mainCoroutineDispatcher;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService.myPref")
  public static void injectMyPref(BlackHoleService instance, MyPref myPref) {
    instance.myPref = myPref;
  }

  // Carries the same qualifier that QualifierMetadata lists on the class, tying this setter to the
  // named Notification binding.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService.blackServiceNotification")
  @Named("BlackServiceNotification")
  public static void injectBlackServiceNotification(BlackHoleService instance,
      Notification blackServiceNotification) {
    instance.blackServiceNotification = blackServiceNotification;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService.internetController")
  public static void injectInternetController(BlackHoleService instance,
      InternetController internetController) {
    instance.internetController = internetController;
  }
}
