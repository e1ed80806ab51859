/*
 * Fills the injected fields of a WhoIsConnectedFragment from nine providers: seven for
 * BaseFragment, one for BaseDortalorFragment and one for the fragment's own WifiManager. A create
 * overload builds the injector from Dagger providers, or wraps javax.inject providers first. The
 * constructor stores each provider, and injectMembers calls get() on all nine and writes the
 * results through static helpers. No value is kept between injections, so a second injection
 * fetches and overwrites every field again.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.net.wifi.WifiManager;
import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.coroutine.BottomSheets;

import ads.OpenManager;

/**
 * Lists no qualifier, in line with the fragment's own injectWifiManager carrying no Named tag.
 */
@QualifierMetadata
@DaggerGenerated
public final class WhoIsConnectedFragment_MembersInjector implements MembersInjector<WhoIsConnectedFragment> {
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * The only Animation provider here, so unlike TestFragment's injector there is no same-type
   * argument to mix up.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * Only provider for a field declared on WhoIsConnectedFragment itself; the others feed
   * base-class fields.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Stores the nine providers as given. None is checked, so a null provider surfaces as a
   * NullPointerException at its get() call during injectMembers.
   */
  public WhoIsConnectedFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  /**
   * Passes Dagger providers straight to the constructor in the same order.
   */
  public static MembersInjector<WhoIsConnectedFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new WhoIsConnectedFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, wifiManagerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the fields keep a single
   * Provider type whichever overload is used.
   */
  public static MembersInjector<WhoIsConnectedFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<WifiManager> wifiManagerProvider) {
    return new WhoIsConnectedFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(wifiManagerProvider));
  }

  /**
   * BaseFragment fields are set first, then BaseDortalorFragment, then the fragment's own
   * wifiManager. Each get() call runs on every injection.
   */
  @Override
  public void injectMembers(WhoIsConnectedFragment instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // Runs last, after every base-class field is set.
    injectWifiManager(instance, wifiManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs WhoIsConnectedFragment in this package with a
   * non-private wifiManager. Any value, null included, is stored as given, and it can be called
   * alone to set just this field.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment.wifiManager")
  public static void injectWifiManager(WhoIsConnectedFragment instance, WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }
}
