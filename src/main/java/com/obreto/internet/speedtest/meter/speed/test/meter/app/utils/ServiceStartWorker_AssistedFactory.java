/*
 * Declares the assisted factory through which WorkManager's Hilt integration creates
 * ServiceStartWorker, passing in the runtime Context and WorkerParameters that injection cannot
 * supply by itself.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ServiceStartWorker_AssistedFactory extends WorkerAssistedFactory<ServiceStartWorker> {
  @Override
  @NonNull
  ServiceStartWorker create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
