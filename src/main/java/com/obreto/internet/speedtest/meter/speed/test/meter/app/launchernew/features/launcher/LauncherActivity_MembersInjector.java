/*
 * Fills a LauncherActivity's injected fields from ten providers. Either create overload builds the
 * injector around the providers, and injectMembers then calls get() on every provider once per
 * injection. Nine of the values go to the static setters of the base-class injectors: six to
 * BaseActivity and one each to BaseSubscribeNewActivity, BaseSubscribeOldActivity and
 * BaseDortalorLauncherActivity. The tenth goes into the activity's own
 * homeScreenNextScreenClicksHelper field. Fields set through the base setters come first, so if a
 * get() throws, the fields after it stay unset.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.location.LocationManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider;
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
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call draws values through get().
   * Whether that gives a new object or a shared one is decided by the provider's binding, not by
   * this class.
   */
  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<SubscriptionNewHelper> subscriptionNewHelperProvider;

  private final Provider<SubscriptionOldHelper> subscriptionOldHelperProvider;

  /**
   * Despite its name, this field is the provider of NetworkProvider instances. Its value goes to
   * BaseDortalorLauncherActivity's setter, not BaseActivity's.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;

  /**
   * Each argument is stored unchanged. Both create overloads pass their parameters straight
   * through in this same order, so a new dependency must be added to the fields, this constructor,
   * both overloads and injectMembers together.
   */
  public LauncherActivity_MembersInjector(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.myPrefProvider = myPrefProvider;
    this.subscriptionNewHelperProvider = subscriptionNewHelperProvider;
    this.subscriptionOldHelperProvider = subscriptionOldHelperProvider;
    this.networkProvider = networkProvider;
    this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
  }

  /**
   * Used by callers that already hold dagger.internal.Provider instances. No wrapping is needed.
   */
  public static MembersInjector<LauncherActivity> create(
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<Animation> clickAnimProvider, Provider<MyPref> myPrefProvider,
      Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new LauncherActivity_MembersInjector(dortalorInterControllerProvider, locationManagerProvider, dialogUtilsProvider, internetControllerProvider, clickAnimProvider, myPrefProvider, subscriptionNewHelperProvider, subscriptionOldHelperProvider, networkProvider, homeScreenNextScreenClicksHelperProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped by
   * Providers.asDaggerProvider, so the injector only ever stores dagger.internal.Provider fields
   * whichever overload built it.
   */
  public static MembersInjector<LauncherActivity> create(
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<SubscriptionNewHelper> subscriptionNewHelperProvider,
      javax.inject.Provider<SubscriptionOldHelper> subscriptionOldHelperProvider,
      javax.inject.Provider<NetworkProvider> networkProvider,
      javax.inject.Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new LauncherActivity_MembersInjector(Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(subscriptionNewHelperProvider), Providers.asDaggerProvider(subscriptionOldHelperProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(homeScreenNextScreenClicksHelperProvider));
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // These six values fill fields reached through BaseActivity_MembersInjector's static setters:
    // the controllers, location manager, dialog helper, click animation and preferences.
    BaseActivity_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseActivity_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseActivity_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    // The subscription helpers and the network provider go to the setters of the intermediate base
    // classes, one each.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(instance, subscriptionNewHelperProvider.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(instance, subscriptionOldHelperProvider.get());
    BaseDortalorLauncherActivity_MembersInjector.injectNetworkProvider(instance, networkProvider.get());
    // The only field the activity declares itself is written last, through the static setter
    // below.
    injectHomeScreenNextScreenClicksHelper(instance, homeScreenNextScreenClicksHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Because the setter
   * assigns instance.homeScreenNextScreenClicksHelper directly from this package, that field
   * cannot be private.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity.homeScreenNextScreenClicksHelper")
  public static void injectHomeScreenNextScreenClicksHelper(LauncherActivity instance,
      HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
    instance.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
  }
}
