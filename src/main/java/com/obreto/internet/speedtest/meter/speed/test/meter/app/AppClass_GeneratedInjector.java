package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, installed in the singleton component, that exposes one method for injecting
 * fields into an AppClass instance.
 */
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = AppClass.class
)
public interface AppClass_GeneratedInjector {
  void injectAppClass(AppClass app);
}
