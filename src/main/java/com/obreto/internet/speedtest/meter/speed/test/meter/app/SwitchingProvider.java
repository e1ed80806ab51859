/*
 * Provider that picks a binding by two numbers. id 0 selects the location bindings and any other
 * id selects the adapter factories, while index picks the binding within that group.
 * Activity-based bindings read the activity from the activity component given at construction.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.ActivityModule_ProvideLocationRequestFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.ActivityModule_ProvideLocationServicesFactory;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.ActivityModule_ProvideLocationSettingFactory;

import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
  public final int id;

  public final HiltActivityComponent activityC;

  public final int index;

  public SwitchingProvider(HiltActivityComponent activityC, int index, int id) {
    this.id = id;
    this.activityC = activityC;
    this.index = index;
  }

  @Override
  public Object get() {
    // For example, id 0 with index 2 returns a location request, and id 1 with index 0 returns a
    // new HistoryAdapterFactoryImpl. An index outside a group throws AssertionError.
    switch (id) {
      case 0:
        // location bindings
        switch (index) {
          case 0: return ActivityModule_ProvideLocationServicesFactory.provideLocationServices(activityC.activity);
          case 1: return ActivityModule_ProvideLocationSettingFactory.provideLocationSetting(activityC.activity);
          case 2: return ActivityModule_ProvideLocationRequestFactory.provideLocationRequest();
          default: throw new AssertionError(index);
        }
      default:
        // assisted adapter factories
        switch (index) {
          // Factories receive this provider so they can reach activityC.activity when create is
          // called.
          case 0: return new HistoryAdapterFactoryImpl(this);
          case 1: return new HostAdapterFactoryImpl(this);
          default: throw new AssertionError(index);
        }
    }
  }
}
