/*
 * Hilt builder for service components. A Service must be set before build(), which creates a
 * ServiceComponentImpl from the singleton component alone.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements AppClass_HiltComponents.ServiceC.Builder {
  public final SingletonComponentImpl singletonC;

  public Service service;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ServiceComponentBuilder service(Service serviceParam) {
    this.service = Preconditions.checkNotNull(serviceParam);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException if service() was never called. The service itself is not passed
    // to the new component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonC);
  }
}
