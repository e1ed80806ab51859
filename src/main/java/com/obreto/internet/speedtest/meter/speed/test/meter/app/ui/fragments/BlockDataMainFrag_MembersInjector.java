/*
 * Fills BlockDataMainFrag's injected fields from nine providers. Seven go through
 * BaseFragment_MembersInjector, one through BaseDortalorFragment_MembersInjector, and the
 * fragment's own PowerManager is set here. Providers are stored once at construction, and each
 * injectMembers call asks every provider for a value again, so any scoping comes from the
 * providers themselves. The two create factories differ only in accepting dagger.internal or
 * javax.inject providers; the javax.inject ones are wrapped into Dagger providers before use.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import android.os.PowerManager;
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
public final class BlockDataMainFrag_MembersInjector implements MembersInjector<BlockDataMainFrag> {
  /**
   * One provider per injected field, kept for every later injection. None is null-checked, so a
   * null provider only fails on the first injectMembers call.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  /**
   * Supplies the Animation for the base fragment's clickAnim field.
   */
  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OpenManager> openManagerProvider;

  /**
   * Supplies the PowerManager for mPowerManager, the only field this class writes directly.
   */
  private final Provider<PowerManager> mPowerManagerProvider;

  /**
   * Only stores the providers, so no value is requested until injectMembers runs.
   */
  public BlockDataMainFrag_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<PowerManager> mPowerManagerProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.openManagerProvider = openManagerProvider;
    this.mPowerManagerProvider = mPowerManagerProvider;
  }

  /**
   * Takes providers that are already dagger.internal.Provider and stores them without wrapping.
   */
  public static MembersInjector<BlockDataMainFrag> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider, Provider<OpenManager> openManagerProvider,
      Provider<PowerManager> mPowerManagerProvider) {
    return new BlockDataMainFrag_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, openManagerProvider, mPowerManagerProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, so both factories end up
   * with the same field types.
   */
  public static MembersInjector<BlockDataMainFrag> create(
      javax.inject.Provider<InputController> inputControllerProvider,
      javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
      javax.inject.Provider<BottomSheets> bottomSheetsProvider,
      javax.inject.Provider<MyPref> myPrefProvider,
      javax.inject.Provider<Animation> clickAnimProvider,
      javax.inject.Provider<InternetController> internetControllerProvider,
      javax.inject.Provider<DialogUtils> dialogUtilsProvider,
      javax.inject.Provider<OpenManager> openManagerProvider,
      javax.inject.Provider<PowerManager> mPowerManagerProvider) {
    return new BlockDataMainFrag_MembersInjector(Providers.asDaggerProvider(inputControllerProvider), Providers.asDaggerProvider(dortalorInterControllerProvider), Providers.asDaggerProvider(bottomSheetsProvider), Providers.asDaggerProvider(myPrefProvider), Providers.asDaggerProvider(clickAnimProvider), Providers.asDaggerProvider(internetControllerProvider), Providers.asDaggerProvider(dialogUtilsProvider), Providers.asDaggerProvider(openManagerProvider), Providers.asDaggerProvider(mPowerManagerProvider));
  }

  /**
   * Injecting the same fragment twice overwrites every field with fresh get() results. Whether
   * those are new objects depends on the provider bindings.
   */
  @Override
  public void injectMembers(BlockDataMainFrag instance) {
    // The base fragment's fields are set first, then the BaseDortalorFragment field, then the
    // fragment's own power manager.
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    BaseDortalorFragment_MembersInjector.injectOpenManager(instance, openManagerProvider.get());
    // Set here rather than through a base-class injector because mPowerManager belongs to
    // BlockDataMainFrag itself.
    injectMPowerManager(instance, mPowerManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment is direct, so the field must
   * not be private.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag.mPowerManager")
  public static void injectMPowerManager(BlockDataMainFrag instance, PowerManager mPowerManager) {
    instance.mPowerManager = mPowerManager;
  }
}
