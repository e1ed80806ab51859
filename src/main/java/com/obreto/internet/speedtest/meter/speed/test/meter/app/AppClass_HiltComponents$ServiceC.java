package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.MyFirebaseMessagingService_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level subcomponent. It has no modules of its own, so services see only singleton
 * bindings plus ServiceScoped ones. Each injected service must appear in this list.
 */
@Subcomponent
@ServiceScoped
public abstract class AppClass_HiltComponents$ServiceC implements BlackHoleService_GeneratedInjector,
    LiveNetworkMonitor_GeneratedInjector,
    MyFirebaseMessagingService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  /**
   * Builder that Hilt's service component manager uses, one component per service instance.
   */
  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
