/*
 * A Hilt module in the singleton component that contributes ServiceStartWorker_AssistedFactory to
 * a multibound map of WorkerAssistedFactory entries. The map is keyed by the worker's fully
 * qualified class name string.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ServiceStartWorker.class
)
public interface ServiceStartWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ServiceStartWorker_AssistedFactory factory);
}
