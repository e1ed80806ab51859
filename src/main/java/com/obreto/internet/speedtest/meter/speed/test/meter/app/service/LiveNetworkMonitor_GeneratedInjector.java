/*
 * Hilt entry point in the service component. Calling injectLiveNetworkMonitor makes the component
 * fill the injected fields of a LiveNetworkMonitor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveNetworkMonitor.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LiveNetworkMonitor_GeneratedInjector {
  void injectLiveNetworkMonitor(LiveNetworkMonitor liveNetworkMonitor);
}
