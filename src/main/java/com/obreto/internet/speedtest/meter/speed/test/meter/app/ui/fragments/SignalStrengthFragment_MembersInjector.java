/*
 * Supplies a SignalStrengthFragment with its injected fields by taking one value from each of
 * fourteen providers and writing it straight into the fragment. The providers are passed in once,
 * through the constructor or either create overload, and kept for the injector's lifetime. Each
 * injectMembers call then asks every provider for a value. The eight fields inherited from the
 * base fragments are filled first through the base injectors' static helpers. The six fields
 * declared on SignalStrengthFragment itself follow, through the static inject methods below, which
 * can also be called alone to set a single field.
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

import app.coroutine.BottomSheets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import ads.OpenManager;

/**
 * The Named entry records that some fields set here are chosen by a javax.inject.Named qualifier
 * and not by type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SignalStrengthFragment_MembersInjector implements MembersInjector<SignalStrengthFragment> {
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * One of six Animation providers in this class; since they share a type, only their position in
   * the constructor tells them apart.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  private final Provider<Animation> animFadeInProvider;

  private final Provider<Animation> animFadeOutProvider;

  private final Provider<WifiManager> wifiMangerProvider;

  private final Provider<Animation> recordBtnAnim1Provider;

  private final Provider<Animation> recordBtnAnim2Provider;

  private final Provider<Animation> onViewClickAnimProvider;

  /**
   * Arguments are positional and six of them have the type Provider<Animation>, so swapping two of
   * those still compiles but puts, for example, the fade-out animation into animFadeIn.
   */
  public SignalStrengthFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<Animation> animFadeInProvider, Provider<Animation> animFadeOutProvider,
      Provider<WifiManager> wifiMangerProvider, Provider<Animation> recordBtnAnim1Provider,
      Provider<Animation> recordBtnAnim2Provider, Provider<Animation> onViewClickAnimProvider) {
    // Only stores the providers; nothing is requested from them until injectMembers runs.
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.animFadeInProvider = animFadeInProvider;
    this.animFadeOutProvider = animFadeOutProvider;
    this.wifiMangerProvider = wifiMangerProvider;
    this.recordBtnAnim1Provider = recordBtnAnim1Provider;
    this.recordBtnAnim2Provider = recordBtnAnim2Provider;
    this.onViewClickAnimProvider = onViewClickAnimProvider;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and simply calls it.
   */
  public static MembersInjector<SignalStrengthFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<Animation> animFadeInProvider, Provider<Animation> animFadeOutProvider,
      Provider<WifiManager> wifiMangerProvider, Provider<Animation> recordBtnAnim1Provider,
      Provider<Animation> recordBtnAnim2Provider, Provider<Animation> onViewClickAnimProvider) {
    return new SignalStrengthFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, animFadeInProvider, animFadeOutProvider, wifiMangerProvider, recordBtnAnim1Provider, recordBtnAnim2Provider, onViewClickAnimProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static MembersInjector<SignalStrengthFragment> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<Animation> animFadeInProvider,
      javax.inject.Provider<Animation> animFadeOutProvider,
      javax.inject.Provider<WifiManager> wifiMangerProvider,
      javax.inject.Provider<Animation> recordBtnAnim1Provider,
      javax.inject.Provider<Animation> recordBtnAnim2Provider,
      javax.inject.Provider<Animation> onViewClickAnimProvider) {
    // Each javax provider is wrapped one to one and passed in the constructor's order, so the
    // ordering rule for the Animation arguments holds here too.
    return new SignalStrengthFragment_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(animFadeInProvider), Providers.asDaggerProvider(animFadeOutProvider), Providers.asDaggerProvider(wifiMangerProvider), Providers.asDaggerProvider(recordBtnAnim1Provider), Providers.asDaggerProvider(recordBtnAnim2Provider), Providers.asDaggerProvider(onViewClickAnimProvider));
  }

  /**
   * Calls get() on every provider each time it runs, so whether two fragments share an object
   * depends on the scope of the binding behind that provider, not on this class.
   */
  @Override
  public void injectMembers(SignalStrengthFragment instance) {
    // Inherited fields go first: BaseFragment's static helpers set its seven fields, keeping those
    // assignments in one place for every subclass.
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // openManager belongs to BaseDortalorFragment, so that class's injector sets it, after all the
    // BaseFragment fields.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // Fields declared on SignalStrengthFragment come last, each through a static method of this
    // class.
    injectAnimFadeIn(instance, animFadeInProvider.get());
    injectAnimFadeOut(instance, animFadeOutProvider.get());
    injectWifiManger(instance, wifiMangerProvider.get());
    injectRecordBtnAnim1(instance, recordBtnAnim1Provider.get());
    injectRecordBtnAnim2(instance, recordBtnAnim2Provider.get());
    injectOnViewClickAnim(instance, onViewClickAnimProvider.get());
  }

  /**
   * Assigns the field directly, so animFadeIn must stay visible to this package; the Named value
   * fade_in picks which Animation binding feeds it.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment.animFadeIn")
  @Named("fade_in")
  public static void injectAnimFadeIn(SignalStrengthFragment instance, Animation animFadeIn) {
    instance.animFadeIn = animFadeIn;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment.animFadeOut")
  @Named("fade_out")
  public static void injectAnimFadeOut(SignalStrengthFragment instance, Animation animFadeOut) {
    instance.animFadeOut = animFadeOut;
  }

  /**
   * No qualifier here, so the WifiManager is matched by its type alone.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment.wifiManger")
  public static void injectWifiManger(SignalStrengthFragment instance, WifiManager wifiManger) {
    instance.wifiManger = wifiManger;
  }

  /**
   * RecordBtnAnim1 and RecordBtnAnim2 are distinct qualifiers, so each record-button field is fed
   * by its own Animation binding.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment.recordBtnAnim1")
  @Named("RecordBtnAnim1")
  public static void injectRecordBtnAnim1(SignalStrengthFragment instance, Animation recordBtnAnim1) {
    instance.recordBtnAnim1 = recordBtnAnim1;
  }

  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment.recordBtnAnim2")
  @Named("RecordBtnAnim2")
  public static void injectRecordBtnAnim2(SignalStrengthFragment instance, Animation recordBtnAnim2) {
    instance.recordBtnAnim2 = recordBtnAnim2;
  }

  /**
   * Like the other static injectors, it writes whatever value it is given, with no check.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment.onViewClickAnim")
  @Named("OnViewClick")
  public static void injectOnViewClickAnim(SignalStrengthFragment instance,
      Animation onViewClickAnim) {
    instance.onViewClickAnim = onViewClickAnim;
  }
}
