/*
 * Sets every injected field of a HomeFragmentNew from eleven providers, including the fields its
 * superclasses declare. The constructor or either create overload captures the providers without
 * calling them, and each injectMembers call pulls one value from every provider and hands it to a
 * setter. Superclass fields go through the static setters of BaseFragment_MembersInjector and
 * BaseDortalorFragment_MembersInjector. The three static inject methods at the bottom write
 * HomeFragmentNew's own fields and can also be called on their own. A field added to any of these
 * classes must also appear in this class's constructor, both create overloads and injectMembers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.coroutine.BottomSheets;

import ads.OpenManager;

/**
 * Fills HomeFragmentNew's injected fields: first those declared in BaseFragment, then the one from
 * BaseDortalorFragment, then its own three fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentNew_MembersInjector implements MembersInjector<HomeFragmentNew> {
  /**
   * Providers are held rather than values, so each injection fetches its value at that moment;
   * whether the same object comes back on every call depends on how its binding is scoped.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Supplies the Animation passed to BaseFragment's clickAnim setter; it is matched by type alone,
   * like every other provider here.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  /**
   * Used only for the BaseDortalorFragment field; HomeFragment_MembersInjector holds no such
   * provider and never sets an OpenManager.
   */
  private final Provider<OpenManager> openManagerProvider;

  /**
   * Lacks the usual Provider suffix in its name, but it still holds a Provider of NetworkProvider,
   * not a NetworkProvider itself.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider;

  private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;

  /**
   * Only stores the eleven providers, so building the injector obtains no dependencies; values are
   * fetched later, in injectMembers.
   */
  public HomeFragmentNew_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.networkProvider = networkProvider;
    this.homeScreenDialogHelperProvider = homeScreenDialogHelperProvider;
    this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
  }

  /**
   * Factory over Dagger's own Provider type; it passes its arguments to the constructor in the
   * same order and adds nothing else.
   */
  public static MembersInjector<HomeFragmentNew> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new HomeFragmentNew_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, networkProvider, homeScreenDialogHelperProvider, homeScreenNextScreenClicksHelperProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider instances: each one is wrapped by
   * Providers.asDaggerProvider, so the injector keeps a single field type whichever overload built
   * it.
   */
  public static MembersInjector<HomeFragmentNew> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<NetworkProvider> networkProvider,
      javax.inject.Provider<HomeScreenDialogHelper> homeScreenDialogHelperProvider,
      javax.inject.Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider) {
    return new HomeFragmentNew_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(homeScreenDialogHelperProvider), Providers.asDaggerProvider(homeScreenNextScreenClicksHelperProvider));
  }

  /**
   * Fills fields superclass-first: BaseFragment's seven, then BaseDortalorFragment's OpenManager,
   * then HomeFragmentNew's three. Each provider's get() runs once per call, so if one throws, the
   * fields after it stay unset while earlier ones keep their new values.
   */
  @Override
  public void injectMembers(HomeFragmentNew instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // OpenManager is a BaseDortalorFragment field, so it is set through that class's injector rather
    // than BaseFragment's.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // These last three use this class's own static setters because the fields are declared on
    // HomeFragmentNew itself.
    injectNetworkProvider(instance, networkProvider.get());
    injectHomeScreenDialogHelper(instance, homeScreenDialogHelperProvider.get());
    injectHomeScreenNextScreenClicksHelper(instance, homeScreenNextScreenClicksHelperProvider.get());
  }

  /**
   * Writes the field directly from this package, so HomeFragmentNew.networkProvider cannot be
   * private; the annotation string names that exact field and has to follow it if the field is
   * renamed or moved.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew.networkProvider")
  public static void injectNetworkProvider(HomeFragmentNew instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  /**
   * Same pattern as the setter above: a direct assignment with no null check, overwriting any
   * value the field already holds.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew.homeScreenDialogHelper")
  public static void injectHomeScreenDialogHelper(HomeFragmentNew instance,
      HomeScreenDialogHelper homeScreenDialogHelper) {
    instance.homeScreenDialogHelper = homeScreenDialogHelper;
  }

  /**
   * Last of the own-field setters; calling it outside injectMembers replaces only this field and
   * leaves the other injected fields as they are.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew.homeScreenNextScreenClicksHelper")
  public static void injectHomeScreenNextScreenClicksHelper(HomeFragmentNew instance,
      HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
    instance.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
  }
}
