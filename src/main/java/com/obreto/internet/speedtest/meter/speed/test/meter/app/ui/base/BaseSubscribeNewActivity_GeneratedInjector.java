/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectBaseSubscribeNewActivity, which fills the injected fields of the activity passed to it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseSubscribeNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseSubscribeNewActivity_GeneratedInjector {
  void injectBaseSubscribeNewActivity(BaseSubscribeNewActivity baseSubscribeNewActivity);
}
