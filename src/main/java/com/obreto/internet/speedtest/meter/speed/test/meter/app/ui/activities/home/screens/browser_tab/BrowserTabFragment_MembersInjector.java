/*
 * Dagger members injector that fills a BrowserTabFragment's injected fields from eight providers.
 * Seven values go to fields declared on BaseFragment and are set through
 * BaseFragment_MembersInjector's static setters, and only the suggestions adapter is set here
 * directly. The two create overloads accept either Dagger's Provider or javax.inject.Provider and
 * reach the same constructor. No provider is queried until injectMembers runs.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import android.view.animation.Animation;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.SuggestionsAdapter;
import app.coroutine.BottomSheets;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment_MembersInjector;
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

@QualifierMetadata
@DaggerGenerated
public final class BrowserTabFragment_MembersInjector implements MembersInjector<BrowserTabFragment> {
  /**
   * The injector holds providers rather than values, so each value is fetched at injection time,
   * not when the injector is built.
   */
  private final Provider<InputController> inputControllerProvider;

  private final Provider<DortalorInterController> dortalorInterControllerProvider;

  private final Provider<BottomSheets> bottomSheetsProvider;

  private final Provider<MyPref> myPrefProvider;

  private final Provider<Animation> clickAnimProvider;

  private final Provider<InternetController> internetControllerProvider;

  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  /**
   * Only stores the providers and calls none of them, so building an injector triggers no object
   * creation in the graph.
   */
  public BrowserTabFragment_MembersInjector(Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider) {
    this.inputControllerProvider = inputControllerProvider;
    this.dortalorInterControllerProvider = dortalorInterControllerProvider;
    this.bottomSheetsProvider = bottomSheetsProvider;
    this.myPrefProvider = myPrefProvider;
    this.clickAnimProvider = clickAnimProvider;
    this.internetControllerProvider = internetControllerProvider;
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
  }

  /**
   * Static factory for callers that already hold Dagger providers; it adds nothing beyond the
   * constructor.
   */
  public static MembersInjector<BrowserTabFragment> create(
      Provider<InputController> inputControllerProvider,
      Provider<DortalorInterController> dortalorInterControllerProvider,
      Provider<BottomSheets> bottomSheetsProvider, Provider<MyPref> myPrefProvider,
      Provider<Animation> clickAnimProvider, Provider<InternetController> internetControllerProvider,
      Provider<DialogUtils> dialogUtilsProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider) {
    return new BrowserTabFragment_MembersInjector(inputControllerProvider, dortalorInterControllerProvider, bottomSheetsProvider, myPrefProvider, clickAnimProvider, internetControllerProvider, dialogUtilsProvider, suggestionsAdapterProvider);
  }

  @Override
  public void injectMembers(BrowserTabFragment instance) {
    // Base-class fields are set first, in this order, then the subclass's own field. Each line
    // calls get() on its provider at this moment, so a provider that throws leaves the earlier
    // fields set and the later ones unset. Whether get() yields a new object or a shared one
    // depends on that binding's scope.
    BaseFragment_MembersInjector.injectInputController(instance, inputControllerProvider.get());
    BaseFragment_MembersInjector.injectDortalorInterController(instance, dortalorInterControllerProvider.get());
    BaseFragment_MembersInjector.injectBottomSheets(instance, bottomSheetsProvider.get());
    BaseFragment_MembersInjector.injectMyPref(instance, myPrefProvider.get());
    BaseFragment_MembersInjector.injectClickAnim(instance, clickAnimProvider.get());
    BaseFragment_MembersInjector.injectInternetController(instance, internetControllerProvider.get());
    BaseFragment_MembersInjector.injectDialogUtils(instance, dialogUtilsProvider.get());
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment.suggestionsAdapter")
  public static void injectSuggestionsAdapter(BrowserTabFragment instance,
      SuggestionsAdapter suggestionsAdapter) {
    // Plain field write, so suggestionsAdapter must be visible to this package; it is the one
    // field this class sets without going through BaseFragment_MembersInjector.
    instance.suggestionsAdapter = suggestionsAdapter;
  }

/**
 * Overload for javax.inject providers: Providers.asDaggerProvider wraps each one into Dagger's
 * Provider type, so either kind of caller gets the same injector.
 */
public static MembersInjector<BrowserTabFragment> create(
    javax.inject.Provider<InputController> inputControllerProvider,
    javax.inject.Provider<DortalorInterController> dortalorInterControllerProvider,
    javax.inject.Provider<BottomSheets> bottomSheetsProvider, javax.inject.Provider<MyPref> myPrefProvider,
    javax.inject.Provider<Animation> clickAnimProvider,
    javax.inject.Provider<InternetController> internetControllerProvider,
    javax.inject.Provider<DialogUtils> dialogUtilsProvider,
    javax.inject.Provider<SuggestionsAdapter> suggestionsAdapterProvider) {
  return new BrowserTabFragment_MembersInjector(
    Providers.asDaggerProvider(inputControllerProvider),
    Providers.asDaggerProvider(dortalorInterControllerProvider),
    Providers.asDaggerProvider(bottomSheetsProvider),
    Providers.asDaggerProvider(myPrefProvider),
    Providers.asDaggerProvider(clickAnimProvider),
    Providers.asDaggerProvider(internetControllerProvider),
    Providers.asDaggerProvider(dialogUtilsProvider),
    Providers.asDaggerProvider(suggestionsAdapterProvider));
}
}
