/*
 * Hilt entry point in ActivityComponent; its method lets the activity-level component inject a
 * ThanksActivity instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(topLevelClass = ThanksActivity.class)
public interface ThanksActivity_GeneratedInjector {
    void injectThanksActivity(ThanksActivity thanksActivity);
}
