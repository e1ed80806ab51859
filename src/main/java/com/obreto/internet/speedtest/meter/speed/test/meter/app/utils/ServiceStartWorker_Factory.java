/*
 * Factory for ServiceStartWorker. create() returns one shared factory object, held lazily in a
 * nested holder class. get() and newInstance() build a new worker on every call from the given
 * context and WorkerParameters.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStartWorker_Factory {
  public static ServiceStartWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceStartWorker newInstance(Context appContext, WorkerParameters params) {
    return new ServiceStartWorker(appContext, params);
  }

  public ServiceStartWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, so the shared factory exists only after
     * create() is first called.
     */
    static final ServiceStartWorker_Factory INSTANCE = new ServiceStartWorker_Factory();

    private InstanceHolder() {
    }
  }
}
