/*
 * Implements ServiceStartWorker_AssistedFactory by forwarding the runtime Context and
 * WorkerParameters to ServiceStartWorker_Factory, which combines them with its injected
 * dependencies. The static methods wrap a single implementation instance in an InstanceFactory, so
 * every lookup of the assisted factory returns that same object.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ServiceStartWorker_AssistedFactory_Impl implements ServiceStartWorker_AssistedFactory {
  private final ServiceStartWorker_Factory delegateFactory;

  public ServiceStartWorker_AssistedFactory_Impl(ServiceStartWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServiceStartWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<ServiceStartWorker_AssistedFactory> create(
      ServiceStartWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ServiceStartWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider rather than javax.inject.Provider.
   */
  public static Provider<ServiceStartWorker_AssistedFactory> createFactoryProvider(
      ServiceStartWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ServiceStartWorker_AssistedFactory_Impl(delegateFactory));
  }
}
