/*
 * Fills the injectable fields of an activity with its dependencies. Each instance is bound to one
 * Activity and holds the application-wide singleton component and the activity-retained component.
 * Most objects come from providers on singletonCImpl. Three location objects come from this
 * component's own cached providers, and several helpers are built fresh on each call from the
 * stored activity. Every inject method runs member injectors in one fixed order: the six
 * BaseActivity fields first, then the subscription helpers, OpenManager and location objects where
 * the activity has them, and the concrete activity's own fields last. Builders for ViewModel,
 * fragment and view components are handed out for the levels below.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.app.Activity;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.animation.Animation;

import ads.OpenManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.common.collect.ImmutableMap;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherOldActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLocationPermissionActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FeedbackActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.OnBoardingActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.Policy;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSignalResultActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThanksActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThemeSelectionActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.WifiDeviceDetailActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.CheckWebViewUtil;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.FetchConfig;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyReviewManager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.adsplugin.ProductsPurchaseHelper;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import app.model.WirelessHelper;

/**
 * The inject methods below override declarations in ActivityC, so each activity type handled here
 * has a matching method there. One instance serves one activity: the activity field and the three
 * cached location providers are fixed at construction. Reusing an instance for another activity
 * would give it helpers built around the wrong Activity and location objects cached for the first
 * one.
 */
public final class HiltActivityComponent extends AppClass_HiltComponents.ActivityC {
  /**
   * Always the same object as this. Field initializers run before the constructor body, so it is
   * already set when the constructor hands this to the SwitchingProviders.
   * fragmentComponentBuilder passes it on as the parent of fragment components.
   */
  public final HiltActivityComponent selfComponent = this;
  /**
   * Source of nearly every injected object. Whether a given get() returns a shared or a new
   * instance is decided by how that provider is built in SingletonComponentImpl, not by this
   * class.
   */
  public final SingletonComponentImpl singletonCImpl;
  /**
   * Not read for injection here; it is only passed on to the ViewModel and fragment component
   * builders.
   */
  public final ActivityRetainedComponentImpl activityRetainedCImpl;
  /**
   * The Activity this component serves. It is passed into MyReviewManager, HomeScreenDialogHelper,
   * HomeScreenNextScreenClicksHelper and CheckWebViewUtil when they are built.
   */
  public final Activity activity;
  /**
   * These are raw dagger.internal.Provider fields, so get() returns Object and every use below
   * casts the result. If a binding produced a different type, the failure would be a
   * ClassCastException at injection time, not a compile error.
   */
  public final Provider fusedLocationClientProvider;
  public final Provider settingsClientProvider;
  public final Provider locationRequestProvider;

  /**
   * Builds nothing but the three provider wrappers. No location object is created until an inject
   * method first calls get() on one of them.
   */
  public HiltActivityComponent(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
    // DoubleCheck.provider caches what the wrapped provider creates. The first get() builds the
    // object, every later get() on the same field returns that same instance, and concurrent first
    // calls are synchronized so only one object is kept. If HomeActivity is injected twice through
    // this component, it receives the same FusedLocationProviderClient both times.
    this.fusedLocationClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
    // Wrapped the same way as the client above, with its own SwitchingProvider, so the settings
    // client is also created once per component, on first use.
    this.settingsClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
    // Cached once per component as well. Every activity injected through this component shares one
    // LocationRequest object, so changes made to it by one holder are seen by the others.
    this.locationRequestProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Nothing is cached: each call builds a new key map and a new ViewModelComponentBuilderImpl
    // and lets DefaultViewModelFactories pair them. The key map tells the factory which ViewModel
    // classes the builder can create.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public Map getViewModelKeys() {
    // The keys are class-name strings, not Class objects, and LazyClassKeyMap matches lookups by
    // class against those names. The ten arguments form five key/value pairs, and each value is
    // whatever the matching KeyModule.provide() returns, boxed. ImmutableMap.of throws
    // IllegalArgumentException on duplicate keys, so two entries with the same key name would fail
    // here on every call. To support a new ViewModel, add one more key/value pair in this same
    // form.
    return LazyClassKeyMap.of(ImmutableMap.of(
        BrowserFragViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        Boolean.valueOf(BrowserFragViewModel_HiltModules.KeyModule.provide()),
        BrowserTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        Boolean.valueOf(BrowserTabViewModel_HiltModules.KeyModule.provide()),
        HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        Boolean.valueOf(HistoryViewModel_HiltModules.KeyModule.provide()),
        LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        Boolean.valueOf(LauncherViewModel_HiltModules.KeyModule.provide()),
        SpeedTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        Boolean.valueOf(SpeedTestViewModel_HiltModules.KeyModule.provide())));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The builder receives only the singleton and retained components, not this component or the
    // activity. ViewModel components built through it therefore cannot reach the location
    // providers or helpers defined here.
    return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Unlike the ViewModel builder, this one is given selfComponent as its parent as well. A new
    // builder is returned on each call.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, selfComponent);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Built with no arguments, so the view component builder gets no reference to this component
    // or to the singleton and retained components from this call.
    return new ViewComponentBuilderImpl();
  }

  /**
   * Unscoped: each call builds a new HomeScreenDialogHelper around a new MyReviewManager for the
   * stored activity. Only DialogUtils and MyPref come from providers. In this class it is called
   * only from injectHomeActivity.
   */
  public HomeScreenDialogHelper homeScreenDialogHelper() {
    return new HomeScreenDialogHelper(activity, (DialogUtils) singletonCImpl.dialogUtils.get(), (MyPref) singletonCImpl.myPref.get(), new MyReviewManager(activity));
  }

  /**
   * Not scoped. HomeActivity and LauncherActivity each get their own helper instance, while the
   * DortalorInterController and MyPref behind them are shared.
   */
  public HomeScreenNextScreenClicksHelper homeScreenNextScreenClicksHelper2() {
    return new HomeScreenNextScreenClicksHelper(activity, (DortalorInterController) singletonCImpl.dortalorInterController.get(), (MyPref) singletonCImpl.myPref.get());
  }

  /**
   * Unscoped: each call builds a new NetworkProvider from four system-service objects held by
   * singletonCImpl. It is called from injectLauncherActivity and
   * injectBaseDortalorLauncherActivity, so each of those injections gets its own NetworkProvider.
   */
  public NetworkProvider networkProvider2() {
    return new NetworkProvider((ConnectivityManager) singletonCImpl.connectivityManager.get(), (WifiManager) singletonCImpl.wifiManager.get(), (TelephonyManager) singletonCImpl.telephonyManager.get(), (WirelessHelper) singletonCImpl.wirelessHelper.get());
  }

  /**
   * Applies the full location-capable chain: the six BaseActivity fields, both subscription
   * helpers, OpenManager, and finally the three location objects. injectHomeActivity repeats
   * exactly this list and then adds two helpers, so a change to this chain usually has to be
   * mirrored there.
   */
  @Override
  public void injectBaseLastKnownLocationActivity(
      BaseLastKnownLocationActivity baseLastKnownLocationActivity) {
    // This BaseActivity group of six calls heads every inject method except injectPolicy, always
    // in the same order. A new field declared on BaseActivity needs a line added to each of those
    // methods, or activities injected through the missing ones keep it unset.
    BaseActivity_MembersInjector.injectDortalorInterController(baseLastKnownLocationActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseLastKnownLocationActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseLastKnownLocationActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseLastKnownLocationActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseLastKnownLocationActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseLastKnownLocationActivity, (MyPref) singletonCImpl.myPref.get());
    // Both subscription injectors are applied, the new one before the old one, matching the order
    // used in every other method that sets both.
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(baseLastKnownLocationActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(baseLastKnownLocationActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    // OpenManager is set only in the methods that call BaseDortalorActivity_MembersInjector. The
    // launcher methods, the subscription methods and several plainer activities leave it unset.
    BaseDortalorActivity_MembersInjector.injectOpenManager(baseLastKnownLocationActivity, (OpenManager) singletonCImpl.openManager.get());
    // These three come from this component's cached providers, not from singletonCImpl. The first
    // inject call that reaches here triggers their creation, and later calls reuse the same
    // objects.
    BaseLastKnownLocationActivity_MembersInjector.injectMFusedLocationClient(baseLastKnownLocationActivity, (FusedLocationProviderClient) fusedLocationClientProvider.get());
    BaseLastKnownLocationActivity_MembersInjector.injectMSettingsClient(baseLastKnownLocationActivity, (SettingsClient) settingsClientProvider.get());
    BaseLastKnownLocationActivity_MembersInjector.injectMLocationRequest(baseLastKnownLocationActivity, (LocationRequest) locationRequestProvider.get());
  }

  @Override
  public void injectDataUsageActivity(DataUsageActivity dataUsageActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(dataUsageActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(dataUsageActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(dataUsageActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(dataUsageActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(dataUsageActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(dataUsageActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(dataUsageActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(dataUsageActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(dataUsageActivity, (OpenManager) singletonCImpl.openManager.get());
    // DataUsageConstants is also injected into SettingsActivity2, from the same singleton
    // provider.
    DataUsageActivity_MembersInjector.injectDataUsageConstants(dataUsageActivity, (DataUsageConstants) singletonCImpl.dataUsageConstants.get());
    // The CoroutineScope and the dispatcher come from singletonCImpl, not from anything this
    // component creates for the activity. How long that scope lives is therefore set outside this
    // class.
    DataUsageActivity_MembersInjector.injectCoroutineScope(dataUsageActivity, (CoroutineScope) singletonCImpl.coroutineScope.get());
    DataUsageActivity_MembersInjector.injectMainCoroutineDispatcher(dataUsageActivity, (MainCoroutineDispatcher) singletonCImpl.mainCoroutineDispatcher.get());
  }

  @Override
  public void injectFragReplaceActivity(FragReplaceActivity fragReplaceActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(fragReplaceActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(fragReplaceActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(fragReplaceActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(fragReplaceActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(fragReplaceActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(fragReplaceActivity, (MyPref) singletonCImpl.myPref.get());
  }

  @Override
  public void injectLauncherActivity(LauncherActivity launcherActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(launcherActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(launcherActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(launcherActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(launcherActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(launcherActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(launcherActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(launcherActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(launcherActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    // networkProvider2() is called here at injection time, so each LauncherActivity injection gets
    // a NetworkProvider of its own.
    BaseDortalorLauncherActivity_MembersInjector.injectNetworkProvider(launcherActivity, networkProvider2());
    // The clicks helper is built for this component's activity. That is the same Activity as
    // launcherActivity whenever the component was created for it.
    LauncherActivity_MembersInjector.injectHomeScreenNextScreenClicksHelper(launcherActivity, homeScreenNextScreenClicksHelper2());
  }

  @Override
  public void injectLauncherOldActivity(LauncherOldActivity launcherOldActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(launcherOldActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(launcherOldActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(launcherOldActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(launcherOldActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(launcherOldActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(launcherOldActivity, (MyPref) singletonCImpl.myPref.get());
  }

  @Override
  public void injectSettingsActivity2(SettingsActivity2 settingsActivity2) {
    BaseActivity_MembersInjector.injectDortalorInterController(settingsActivity2, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(settingsActivity2, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(settingsActivity2, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(settingsActivity2, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(settingsActivity2, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(settingsActivity2, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(settingsActivity2, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(settingsActivity2, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(settingsActivity2, (OpenManager) singletonCImpl.openManager.get());
    SettingsActivity2_MembersInjector.injectDataUsageConstants(settingsActivity2, (DataUsageConstants) singletonCImpl.dataUsageConstants.get());
  }

  @Override
  public void injectShareSignalResultActivity(ShareSignalResultActivity shareSignalResultActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(shareSignalResultActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(shareSignalResultActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(shareSignalResultActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(shareSignalResultActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(shareSignalResultActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(shareSignalResultActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(shareSignalResultActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(shareSignalResultActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(shareSignalResultActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  @Override
  public void injectShareSpeedResultActivity(ShareSpeedResultActivity shareSpeedResultActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(shareSpeedResultActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(shareSpeedResultActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(shareSpeedResultActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(shareSpeedResultActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(shareSpeedResultActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(shareSpeedResultActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(shareSpeedResultActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(shareSpeedResultActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(shareSpeedResultActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  @Override
  public void injectSpActivity(SpActivity spActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(spActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(spActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(spActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(spActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(spActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(spActivity, (MyPref) singletonCImpl.myPref.get());
    // A new CheckWebViewUtil is constructed for the stored activity on every injection. It is not
    // cached anywhere in this component.
    SpActivity_MembersInjector.injectCheckWebViewUtil(spActivity, new CheckWebViewUtil(activity));
    // FetchConfig and ProductsPurchaseHelper come from singletonCImpl. Whether they are shared
    // with other activities depends on how those providers are built there.
    SpActivity_MembersInjector.injectFetchConfig(spActivity, (FetchConfig) singletonCImpl.fetchConfig.get());
    SpActivity_MembersInjector.injectProductsPurchaseHelper(spActivity, (ProductsPurchaseHelper) singletonCImpl.productsPurchaseHelper.get());
  }

  @Override
  public void injectBaseSubscribeNewActivity(BaseSubscribeNewActivity baseSubscribeNewActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(baseSubscribeNewActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseSubscribeNewActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseSubscribeNewActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseSubscribeNewActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseSubscribeNewActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseSubscribeNewActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(baseSubscribeNewActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
  }

  @Override
  public void injectSubscriptionNewActivity(SubscriptionNewActivity subscriptionNewActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(subscriptionNewActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(subscriptionNewActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(subscriptionNewActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(subscriptionNewActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(subscriptionNewActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(subscriptionNewActivity, (MyPref) singletonCImpl.myPref.get());
    SubscriptionNewActivity_MembersInjector.injectSubscriptionNewHelper(subscriptionNewActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
  }

  @Override
  public void injectBaseSubscribeOldActivity(BaseSubscribeOldActivity baseSubscribeOldActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(baseSubscribeOldActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseSubscribeOldActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseSubscribeOldActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseSubscribeOldActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseSubscribeOldActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseSubscribeOldActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(baseSubscribeOldActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(baseSubscribeOldActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
  }

  @Override
  public void injectSubscriptionOldActivity(SubscriptionOldActivity subscriptionOldActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(subscriptionOldActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(subscriptionOldActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(subscriptionOldActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(subscriptionOldActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(subscriptionOldActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(subscriptionOldActivity, (MyPref) singletonCImpl.myPref.get());
    SubscriptionOldActivity_MembersInjector.injectSubscriptionOldHelper(subscriptionOldActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(baseActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseActivity, (MyPref) singletonCImpl.myPref.get());
  }

  @Override
  public void injectBaseDortalorActivity(BaseDortalorActivity baseDortalorActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(baseDortalorActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseDortalorActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseDortalorActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseDortalorActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseDortalorActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseDortalorActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(baseDortalorActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(baseDortalorActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(baseDortalorActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  @Override
  public void injectBaseDortalorLauncherActivity(BaseDortalorLauncherActivity baseDortalorLauncherActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(baseDortalorLauncherActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseDortalorLauncherActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseDortalorLauncherActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseDortalorLauncherActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseDortalorLauncherActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseDortalorLauncherActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(baseDortalorLauncherActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(baseDortalorLauncherActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorLauncherActivity_MembersInjector.injectNetworkProvider(baseDortalorLauncherActivity, networkProvider2());
  }

  @Override
  public void injectBaseLocationPermissionActivity(
      BaseLocationPermissionActivity baseLocationPermissionActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(baseLocationPermissionActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(baseLocationPermissionActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(baseLocationPermissionActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(baseLocationPermissionActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(baseLocationPermissionActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(baseLocationPermissionActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(baseLocationPermissionActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(baseLocationPermissionActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(baseLocationPermissionActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  /**
   * The body is empty, so a Policy instance gets no fields from this component. The override
   * exists because ActivityC declares the method.
   */
  @Override
  public void injectPolicy(Policy policy) {
  }

  @Override
  public void injectHomeActivity(HomeActivity homeActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(homeActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(homeActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(homeActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(homeActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(homeActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(homeActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(homeActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(homeActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(homeActivity, (OpenManager) singletonCImpl.openManager.get());
    // The same cached location objects as any BaseLastKnownLocationActivity injected through this
    // component, because both read the DoubleCheck-wrapped fields.
    BaseLastKnownLocationActivity_MembersInjector.injectMFusedLocationClient(homeActivity, (FusedLocationProviderClient) fusedLocationClientProvider.get());
    BaseLastKnownLocationActivity_MembersInjector.injectMSettingsClient(homeActivity, (SettingsClient) settingsClientProvider.get());
    BaseLastKnownLocationActivity_MembersInjector.injectMLocationRequest(homeActivity, (LocationRequest) locationRequestProvider.get());
    // Both helpers are created during injection, after all the base-class fields are set. Each
    // call builds a new HomeScreenDialogHelper with its own MyReviewManager.
    HomeActivity_MembersInjector.injectHomeScreenDialogHelper(homeActivity, homeScreenDialogHelper());
    HomeActivity_MembersInjector.injectHomeScreenNextScreenClicksHelper(homeActivity, homeScreenNextScreenClicksHelper2());
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(feedbackActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(feedbackActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(feedbackActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(feedbackActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(feedbackActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(feedbackActivity, (MyPref) singletonCImpl.myPref.get());
  }

  @Override
  public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(onBoardingActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(onBoardingActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(onBoardingActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(onBoardingActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(onBoardingActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(onBoardingActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(onBoardingActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(onBoardingActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
  }

  @Override
  public void injectThemeSelectionActivity(ThemeSelectionActivity themeSelectionActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(themeSelectionActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(themeSelectionActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(themeSelectionActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(themeSelectionActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(themeSelectionActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(themeSelectionActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(themeSelectionActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(themeSelectionActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
  }

  @Override
  public void injectWifiDeviceDetailActivity(
      WifiDeviceDetailActivity wifiDeviceDetailActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(wifiDeviceDetailActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(wifiDeviceDetailActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(wifiDeviceDetailActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(wifiDeviceDetailActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(wifiDeviceDetailActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(wifiDeviceDetailActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(wifiDeviceDetailActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(wifiDeviceDetailActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
  }

  @Override
  public void injectHistoryDetailActivity(HistoryDetailActivity historyDetailActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(historyDetailActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(historyDetailActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(historyDetailActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(historyDetailActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(historyDetailActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(historyDetailActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(historyDetailActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(historyDetailActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(historyDetailActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  @Override
  public void injectThanksActivity(ThanksActivity thanksActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(thanksActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(thanksActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(thanksActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(thanksActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(thanksActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(thanksActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(thanksActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(thanksActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(thanksActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  @Override
  public void injectLangSelectActivity(LangSelectActivity langSelectActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(langSelectActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(langSelectActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(langSelectActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(langSelectActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(langSelectActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(langSelectActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(langSelectActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(langSelectActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(langSelectActivity, (OpenManager) singletonCImpl.openManager.get());
  }

  @Override
  public void injectSignalStrengthDetailActivity(
      SignalStrengthDetailActivity signalStrengthDetailActivity) {
    BaseActivity_MembersInjector.injectDortalorInterController(signalStrengthDetailActivity, (DortalorInterController) singletonCImpl.dortalorInterController.get());
    BaseActivity_MembersInjector.injectLocationManager(signalStrengthDetailActivity, (LocationManager) singletonCImpl.locationManager.get());
    BaseActivity_MembersInjector.injectDialogUtils(signalStrengthDetailActivity, (DialogUtils) singletonCImpl.dialogUtils.get());
    BaseActivity_MembersInjector.injectInternetController(signalStrengthDetailActivity, (InternetController) singletonCImpl.internetController.get());
    BaseActivity_MembersInjector.injectClickAnim(signalStrengthDetailActivity, (Animation) singletonCImpl.clickAnim.get());
    BaseActivity_MembersInjector.injectMyPref(signalStrengthDetailActivity, (MyPref) singletonCImpl.myPref.get());
    BaseSubscribeNewActivity_MembersInjector.injectSubscriptionNewHelper(signalStrengthDetailActivity, (SubscriptionNewHelper) singletonCImpl.subscriptionNewHelper.get());
    BaseSubscribeOldActivity_MembersInjector.injectSubscriptionOldHelper(signalStrengthDetailActivity, (SubscriptionOldHelper) singletonCImpl.subscriptionOldHelper.get());
    BaseDortalorActivity_MembersInjector.injectOpenManager(signalStrengthDetailActivity, (OpenManager) singletonCImpl.openManager.get());
  }
}
