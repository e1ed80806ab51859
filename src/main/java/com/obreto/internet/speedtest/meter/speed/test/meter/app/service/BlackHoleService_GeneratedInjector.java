/*
 * Hilt entry point installed in the service component. The component implements it, and
 * injectBlackHoleService fills the injected fields of a BlackHoleService instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlackHoleService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BlackHoleService_GeneratedInjector {
  void injectBlackHoleService(BlackHoleService blackHoleService);
}
