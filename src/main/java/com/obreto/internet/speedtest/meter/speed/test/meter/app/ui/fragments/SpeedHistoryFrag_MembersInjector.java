/*
 * Fills a SpeedHistoryFrag's injected fields from nine providers kept since construction. Eight of
 * them feed fields declared on the base fragments and are written through those classes' static
 * helpers. The last supplies the HistoryAdapterFactory that SpeedHistoryFrag declares itself. Each
 * injectMembers call asks every provider for a value in that order, base fields first. The static
 * injectHistoryAdapterFactory can also be called on its own.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HistoryAdapterFactory;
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

import ads.OpenManager;

/**
 * The empty value matches that injectHistoryAdapterFactory, the one field method in this class,
 * carries no qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class SpeedHistoryFrag_MembersInjector implements MembersInjector<SpeedHistoryFrag> {
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * The only Animation provider in this injector, so unlike the signal-strength injector no two
   * arguments here share a type that could be swapped unnoticed.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * Supplies the factory that SpeedHistoryFrag itself declares; it is bound by type alone.
   */
  private final Provider<HistoryAdapterFactory> historyAdapterFactoryProvider;

  /**
   * Arguments are positional: the eight base-fragment providers come first, in the same order as
   * in the signal-strength injector, then historyAdapterFactoryProvider.
   */
  public SpeedHistoryFrag_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<HistoryAdapterFactory> historyAdapterFactoryProvider) {
    // Only stores the providers; nothing is requested from them until injectMembers runs.
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.historyAdapterFactoryProvider = historyAdapterFactoryProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor and simply calls it.
   */
  public static MembersInjector<SpeedHistoryFrag> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider,
      Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<HistoryAdapterFactory> historyAdapterFactoryProvider) {
    return new SpeedHistoryFrag_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, historyAdapterFactoryProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static MembersInjector<SpeedHistoryFrag> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<HistoryAdapterFactory> historyAdapterFactoryProvider) {
    // Each javax provider is wrapped one to one, keeping the constructor's argument order.
    return new SpeedHistoryFrag_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(historyAdapterFactoryProvider));
  }

  /**
   * Runs every provider's get() on each call, so whether separate fragments share an object is
   * decided by the scope of each binding, not here.
   */
  @Override
  public void injectMembers(SpeedHistoryFrag instance) {
    // Base fields first: BaseFragment's static helpers set its seven fields on this instance.
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    // openManager belongs to BaseDortalorFragment and goes through that class's injector.
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // The subclass field is written last, after every inherited field is in place.
    injectHistoryAdapterFactory(instance, historyAdapterFactoryProvider.get());
  }

  /**
   * Writes the field directly, so historyAdapterFactory must stay visible within this package; it
   * stores whatever value it is given.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag.historyAdapterFactory")
  public static void injectHistoryAdapterFactory(SpeedHistoryFrag instance,
      HistoryAdapterFactory historyAdapterFactory) {
    instance.historyAdapterFactory = historyAdapterFactory;
  }
}
