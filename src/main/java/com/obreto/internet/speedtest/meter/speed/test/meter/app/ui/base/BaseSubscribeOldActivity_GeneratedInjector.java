package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent for BaseSubscribeOldActivity.
 */
@OriginatingElement(
    topLevelClass = BaseSubscribeOldActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseSubscribeOldActivity_GeneratedInjector {
  void injectBaseSubscribeOldActivity(BaseSubscribeOldActivity baseSubscribeOldActivity);
}
