/*
 * Fills every injected field of a LauncherHomeFragmentNew from ten providers stored at
 * construction. injectMembers resolves each provider once and writes the values in order from the
 * base classes down. Inherited fields are handed to the injectors of the classes that declare
 * them, and the fragment's own two fields are set through the static helpers at the bottom. The
 * create overloads produce identical injectors and differ only in whether the providers still need
 * adapting from javax.inject.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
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
 * Injects LauncherHomeFragmentNew across three levels: seven fields from BaseFragment, openManager
 * from BaseDortalorFragment, and two declared on the fragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class LauncherHomeFragmentNew_MembersInjector implements MembersInjector<LauncherHomeFragmentNew> {
  /**
   * The order of these fields mirrors the constructor and both create parameter lists. Since every
   * provider has a distinct type, passing arguments in the wrong order fails to compile rather
   * than injecting the wrong value.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  private final Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider;

  /**
   * This holds a Provider of NetworkProvider. Unlike the other fields, its name matches the
   * injected type instead of ending in Provider. So networkProvider.get() yields a NetworkProvider
   * instance, not another provider.
   */
  private final Provider<NetworkProvider> networkProvider;

  public LauncherHomeFragmentNew_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider,
      Provider<NetworkProvider> networkProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.homeScreenNextScreenClicksHelperProvider = homeScreenNextScreenClicksHelperProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Each get() runs once per call, in this fixed order. The seven BaseFragment fields are assigned
   * before the fragment's own two. Calling injectMembers again re-resolves all ten providers and
   * overwrites every field.
   */
  @Override
  public void injectMembers(LauncherHomeFragmentNew instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // openManager belongs to BaseDortalorFragment, the intermediate class between BaseFragment and
    // this fragment.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    injectHomeScreenNextScreenClicksHelper(instance, homeScreenNextScreenClicksHelperProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, then calls the constructor
   * with the same ten-argument order.
   */
  public static MembersInjector<LauncherHomeFragmentNew> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider,
      javax.inject.Provider<NetworkProvider> networkProvider) {
    return new LauncherHomeFragmentNew_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(homeScreenNextScreenClicksHelperProvider), Providers.asDaggerProvider(networkProvider));
  }

  /**
   * Passes Dagger providers to the constructor unchanged, with no adapting needed.
   */
  public static MembersInjector<LauncherHomeFragmentNew> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<HomeScreenNextScreenClicksHelper> homeScreenNextScreenClicksHelperProvider,
      Provider<NetworkProvider> networkProvider) {
    return new LauncherHomeFragmentNew_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, homeScreenNextScreenClicksHelperProvider, networkProvider);
  }

  /**
   * Writes straight to the fragment's field, which therefore cannot be private. The annotation
   * records the fully qualified name of that field.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew.homeScreenNextScreenClicksHelper")
  public static void injectHomeScreenNextScreenClicksHelper(LauncherHomeFragmentNew instance,
      HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper) {
    instance.homeScreenNextScreenClicksHelper = homeScreenNextScreenClicksHelper;
  }

  /**
   * Uses the same direct assignment for the networkProvider field. The parameter is the resolved
   * NetworkProvider value, not a provider wrapper.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew.networkProvider")
  public static void injectNetworkProvider(LauncherHomeFragmentNew instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
