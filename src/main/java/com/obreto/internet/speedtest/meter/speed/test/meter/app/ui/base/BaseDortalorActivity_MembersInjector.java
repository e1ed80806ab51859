/*
 * Fills the injected fields of a BaseDortalorActivity from nine providers. The providers arrive
 * through one of two create overloads and are kept in final fields. They are read only when
 * injectMembers runs, and each run pulls one value per provider and hands it to a static field
 * setter. Six setters live on BaseActivity_MembersInjector, one each on the two subscribe-activity
 * injectors, and the last, injectOpenManager, is here, so parent-class fields are written before
 * openManager.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.location.LocationManager;
import android.view.animation.Animation;

import ads.OpenManager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDortalorActivity_MembersInjector implements MembersInjector<BaseDortalorActivity> {
  // Providers are stored instead of values, so nothing is resolved when the injector is built;
  // each injectMembers call asks every provider again, and whether that yields a shared or fresh
  // object depends on the binding's scope, not on this class.
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

  private final Provider<OpenManager> openManagerProvider;

  // Stores the nine providers as given, without null checks; a null provider fails with a
  // NullPointerException only when injectMembers calls get() on it.
  public BaseDortalorActivity_MembersInjector(Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    this.openManagerProvider = openManagerProvider;
  }

  // Factory for callers that already hold Dagger's own Provider type; it passes the arguments
  // straight to the constructor in the same order.
  public static MembersInjector<BaseDortalorActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<OpenManager> openManagerProvider) {
    return new BaseDortalorActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, openManagerProvider);
  }

  // Overload for the standard javax.inject.Provider interface, so callers holding either provider
  // type can build the same injector.
  public static MembersInjector<BaseDortalorActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      javax.inject.Provider<OpenManager> openManagerProvider) {
    // Providers.asDaggerProvider adapts each javax provider to Dagger's Provider interface, so
    // both overloads share one constructor and one set of field types.
    return new BaseDortalorActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(openManagerProvider));
  }

  // Fields are written one at a time, so if a provider's get() throws, the fields already set stay
  // set and the remaining ones keep their earlier values.
  @Override
  public void injectMembers(BaseDortalorActivity instance) {
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    // These two setters belong to the subscribe-activity injectors, so BaseDortalorActivity must
    // be assignable to the parameter type each of them takes.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    injectOpenManager(instance, openManagerProvider.get());
  }

  // Only openManager is declared on BaseDortalorActivity itself; every other field belongs to a
  // parent class.
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity.openManager")
  public static void injectOpenManager(BaseDortalorActivity instance, OpenManager openManager) {
    // Public and static so an injector for a subclass can set this field without building this
    // injector, the same way this class reuses the parent setters; the value is assigned directly,
    // null included.
    instance.openManager = openManager;
  }
}
