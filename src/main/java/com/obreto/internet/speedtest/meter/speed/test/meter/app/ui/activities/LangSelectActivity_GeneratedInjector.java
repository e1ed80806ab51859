/*
 * Entry point that Hilt installs on the ActivityComponent, giving that component
 * injectLangSelectActivity to fill a LangSelectActivity's @Inject fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LangSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LangSelectActivity_GeneratedInjector {
  void injectLangSelectActivity(LangSelectActivity langSelectActivity);
}
