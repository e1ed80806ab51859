/*
 * Fills the injected fields of a WifiFrag from nine providers: seven fields declared on
 * BaseFragment, one on BaseDortalorFragment and one on WifiFrag itself. The providers are captured
 * at construction, either directly or through one of the two create factories, and nothing is
 * requested from them yet. Each injectMembers call then asks every provider for a value once and
 * hands it to the static setter of the class that declares the matching field. The public static
 * injectWifiManger sets just that one field and needs no instance of this injector.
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

@QualifierMetadata
@DaggerGenerated
public final class WifiFrag_MembersInjector implements MembersInjector<WifiFrag> {
  /**
   * Each provider field is final and set only by the constructor. The fields, the constructor
   * parameters and the reads in injectMembers all follow the same order.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Supplies the Animation for the inherited clickAnim field; the provider decides whether each
   * get returns a new Animation or a shared one.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * Feeds the WifiFrag field spelled wifiManger, which injectWifiManger assigns by that exact
   * name, so renaming the field in WifiFrag means renaming it in the setter and the annotation
   * too.
   */
  private final Provider<WifiManager> wifiMangerProvider;

  /**
   * Only stores references and calls no provider, so no dependency is created until injectMembers
   * runs, and a failing provider fails only at injection time.
   */
  public WifiFrag_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<WifiManager> wifiMangerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.wifiMangerProvider = wifiMangerProvider;
  }

  /**
   * Factory for Dagger's own Provider type; it forwards the arguments unchanged, so two calls give
   * two separate injectors that share the same providers.
   */
  public static MembersInjector<WifiFrag> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<WifiManager> wifiMangerProvider) {
    return new WifiFrag_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, wifiMangerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
   * the stored fields keep a single Provider type whichever factory built the injector.
   */
  public static MembersInjector<WifiFrag> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<WifiManager> wifiMangerProvider) {
    return new WifiFrag_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(wifiMangerProvider));
  }

  /**
   * The base-class fields from BaseFragment and BaseDortalorFragment are set first and WifiFrag's own
   * field last. So by the time wifiManger is assigned, every inherited dependency is already in
   * place. Each provider is read once per call, and injecting the same instance twice overwrites
   * the fields with fresh values.
   */
  @Override
  public void injectMembers(WifiFrag instance) {
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // openManager belongs to BaseDortalorFragment, so WifiFrag inherits from that class as well as
    // from BaseFragment.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    injectWifiManger(instance, wifiMangerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this static setter writes, tying the
   * method to WifiFrag.wifiManger.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiFrag.wifiManger")
  public static void injectWifiManger(WifiFrag instance, WifiManager wifiManger) {
    // The field is written directly, so it must be visible from this package; a private field
    // would not compile here.
    instance.wifiManger = wifiManger;
  }
}
