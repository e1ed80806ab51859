/*
 * Holds the application-wide object graph: one provider per binding, each a
 * SingletonSwitchingProvider of type 0 with its own index from 0 to 40. Each provider is wrapped
 * in DoubleCheck, so the first get() builds the object and every later call returns that same
 * instance. Bindings that need other bindings read them back through these same fields, which is
 * why each switching provider receives this component. Since no get() runs during construction,
 * the order in which the fields are assigned does not matter for the dependencies between them.
 * The component also injects the application class and the receiver, supplies WorkManager's worker
 * factory, and creates the builders of the retained-activity and service child components, passing
 * itself down to them.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.app.NotificationManager;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableSet;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker_AssistedFactory_Impl;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker_Factory;

import ads.OpenManager;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * The singleton component. Every binding is built by SingletonSwitchingProvider (type 0, the index below)
 * and kept once for the process by DoubleCheck, as all AppModule bindings and the injected helper
 * classes are Singleton.
 */
public final class SingletonComponentImpl extends AppClass_HiltComponents.SingletonC {
  /**
   * Source of the application Context for every binding that needs one; the switching provider
   * reads it directly.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Alias of this, handed to every provider and child builder so that they resolve dependencies
   * against this component.
   */
  public final SingletonComponentImpl singletonComponentImpl = this;

  /**
   * Each field from here on is the DoubleCheck-wrapped provider of one binding, assigned once in
   * the constructor. Its switching index follows the field order, from 0 here to 40 for
   * blackServiceNotification.
   */
  public final Provider openManager;
  public final Provider myPref;
  public final Provider notificationManager;
  public final Provider coroutineScope;
  public final Provider dortalorInterController;
  public final Provider locationManager;
  public final Provider dialogUtils;
  public final Provider internetController;
  public final Provider connectivityManager;
  public final Provider clickAnim;
  public final Provider subscriptionNewHelper;
  public final Provider subscriptionOldHelper;
  public final Provider wifiManager;
  public final Provider telephonyManager;
  public final Provider wirelessHelper;
  public final Provider dataUsageConstants;
  /**
   * The Provider types are raw, so every get() returns Object and each reader casts. If a field
   * were paired with the wrong index, the mismatch would show up as a ClassCastException at its
   * first read.
   */
  public final Provider mainCoroutineDispatcher;
  public final Provider fetchConfig;
  public final Provider productsPurchaseHelper;
  public final Provider inputController;
  public final Provider inputMethodManager;
  public final Provider bottomSheets;
  public final Provider browserHistoryAdapter;
  public final Provider tabsAdapter;
  public final Provider appBrowserHistoryTableDao;
  /**
   * Read by the three DAO bindings (indexes 24, 26 and 39), so all of them come from the one
   * database instance this provider holds.
   */
  public final Provider appDataBase;
  public final Provider tabsDao;
  public final Provider powerManager;
  public final Provider geocoder;
  public final Provider animFadeIn;
  public final Provider animFadeOut;
  public final Provider recordBtnAnim1;
  public final Provider recordBtnAnim2;
  public final Provider onViewClickAnim;
  public final Provider getSuggestions;
  public final Provider appFetchUsecase;
  public final Provider homeAppFetchUsecase;
  public final Provider speedTestHistoryUseCase;
  public final Provider speedTestHistoryRepository;
  public final Provider speedTestTableDao;
  public final Provider blackServiceNotification;

  /** The assisted factory of the one HiltWorker, ServiceStartWorker. */
  public final javax.inject.Provider serviceStartWorkerAssistedFactory;

  /**
   * Only stores the module and wraps providers. Nothing is built here, because DoubleCheck defers
   * each recipe until its first get().
   */
  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // The second argument is the index and the third is the type; type 0 selects the singleton
    // table.
    this.openManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 0, 0));
    this.myPref = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 1, 0));
    this.notificationManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 2, 0));
    this.coroutineScope = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 3, 0));
    this.dortalorInterController = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 4, 0));
    this.locationManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 5, 0));
    this.dialogUtils = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 6, 0));
    this.internetController = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 7, 0));
    this.connectivityManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 8, 0));
    this.clickAnim = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 9, 0));
    this.subscriptionNewHelper = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 10, 0));
    this.subscriptionOldHelper = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 11, 0));
    this.wifiManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 12, 0));
    this.telephonyManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 13, 0));
    this.wirelessHelper = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 14, 0));
    this.dataUsageConstants = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 15, 0));
    this.mainCoroutineDispatcher = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 16, 0));
    this.fetchConfig = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 17, 0));
    this.productsPurchaseHelper = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 18, 0));
    this.inputController = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 19, 0));
    this.inputMethodManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 20, 0));
    this.bottomSheets = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 21, 0));
    this.browserHistoryAdapter = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 22, 0));
    this.tabsAdapter = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 23, 0));
    this.appBrowserHistoryTableDao = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 24, 0));
    this.appDataBase = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 25, 0));
    this.tabsDao = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 26, 0));
    this.powerManager = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 27, 0));
    this.geocoder = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 28, 0));
    this.animFadeIn = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 29, 0));
    this.animFadeOut = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 30, 0));
    this.recordBtnAnim1 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 31, 0));
    this.recordBtnAnim2 = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 32, 0));
    this.onViewClickAnim = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 33, 0));
    this.getSuggestions = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 34, 0));
    this.appFetchUsecase = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 35, 0));
    this.homeAppFetchUsecase = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 36, 0));
    this.speedTestHistoryUseCase = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 37, 0));
    this.speedTestHistoryRepository = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 38, 0));
    // AppModule.provideHistoryImportantDao is the binding of SpeedTestTableDao.
    this.speedTestTableDao = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 39, 0));
    this.blackServiceNotification = DoubleCheck.provider(new SingletonSwitchingProvider(singletonComponentImpl, 40, 0));
    // Not wrapped in DoubleCheck and takes nothing from this component. It is kept in a field so
    // that every hiltWorkerFactory call reuses the same assisted factory.
    this.serviceStartWorkerAssistedFactory = ServiceStartWorker_AssistedFactory_Impl.create(ServiceStartWorker_Factory.create());
  }

  /** WorkManager's factory: builds each HiltWorker from its assisted factory, keyed by class name. */
  public HiltWorkerFactory hiltWorkerFactory() {
    // The map key must equal the worker's fully qualified class name exactly; moving or renaming
    // the class without changing this string would leave the worker without a factory.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of(
        "com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker",
        serviceStartWorkerAssistedFactory));
  }

  /**
   * Fills the application's injected fields. The first get() on each provider builds that
   * singleton, so reading the open manager (index 0) also builds the preferences (index 1) it
   * depends on.
   */
  @Override
  public void injectAppClass(AppClass appClass) {
    AppClass_MembersInjector.injectAppOpenManager(appClass, (OpenManager) openManager.get());
    AppClass_MembersInjector.injectMyPref(appClass, (MyPref) myPref.get());
    AppClass_MembersInjector.injectMNotificationManager(appClass, (NotificationManager) notificationManager.get());
    AppClass_MembersInjector.injectCoroutineScope(appClass, (CoroutineScope) coroutineScope.get());
    // Built by calling hiltWorkerFactory, not read from a provider, so each call of this method
    // hands the application a new factory object around the same assisted factory.
    AppClass_MembersInjector.injectWorkerFactory(appClass, hiltWorkerFactory());
  }

  @Override
  public void injectReceiver(Receiver receiver) {
    // The receiver gets the same preferences instance as the application, since both read the one
    // DoubleCheck provider.
    Receiver_MembersInjector.injectMyPref(receiver, (MyPref) myPref.get());
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set, so this component contributes no value for this setting.
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder that holds this component, so the child components it builds
    // can reach these providers.
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Like the retained builder, a new instance per call that holds this component.
    return new ServiceComponentBuilderImpl(singletonComponentImpl);
  }
}
