/*
 * Service-level Hilt component that fills service fields from the singleton component's providers.
 * Each inject method pulls one value per field from singletonC and assigns it through that
 * service's members injector. The messaging service receives no values. Whether two services share
 * an instance depends on how each singleton provider is scoped.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.app.Notification;
import android.app.NotificationManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor_MembersInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.MyFirebaseMessagingService;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

public final class ServiceComponentImpl extends AppClass_HiltComponents.ServiceC {
  public final SingletonComponentImpl singletonC;

  public ServiceComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public void injectBlackHoleService(BlackHoleService service) {
    // Each provider is read with get and cast to the field's type, so a binding of any other type
    // throws ClassCastException here. Values are fetched at every injection rather than cached in
    // this component.
    BlackHoleService_MembersInjector.injectCoroutineScope(service, (CoroutineScope) singletonC.coroutineScope.get());
    BlackHoleService_MembersInjector.injectMainCoroutineDispatcher(service, (MainCoroutineDispatcher) singletonC.mainCoroutineDispatcher.get());
    BlackHoleService_MembersInjector.injectMyPref(service, (MyPref) singletonC.myPref.get());
    BlackHoleService_MembersInjector.injectBlackServiceNotification(service, (Notification) singletonC.blackServiceNotification.get());
    BlackHoleService_MembersInjector.injectInternetController(service, (InternetController) singletonC.internetController.get());
  }

  @Override
  public void injectLiveNetworkMonitor(LiveNetworkMonitor monitor) {
    // Both services draw InternetController and MyPref from the same singleton providers, so a
    // scoped binding gives them the same object.
    LiveNetworkMonitor_MembersInjector.injectInternetController(monitor, (InternetController) singletonC.internetController.get());
    LiveNetworkMonitor_MembersInjector.injectNotificationManager(monitor, (NotificationManager) singletonC.notificationManager.get());
    LiveNetworkMonitor_MembersInjector.injectDataUsageConstants(monitor, (DataUsageConstants) singletonC.dataUsageConstants.get());
    LiveNetworkMonitor_MembersInjector.injectMyPref(monitor, (MyPref) singletonC.myPref.get());
  }

  /**
   * Injects nothing: the messaging service receives no values from this component.
   */
  @Override
  public void injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
  }
}
