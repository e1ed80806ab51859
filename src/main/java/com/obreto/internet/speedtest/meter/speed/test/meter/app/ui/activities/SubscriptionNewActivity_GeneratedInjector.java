/*
 * Hilt entry point installed in ActivityComponent, whose single method lets the activity-level
 * component inject a SubscriptionNewActivity instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscriptionNewActivity.class)
public interface SubscriptionNewActivity_GeneratedInjector {
    void injectSubscriptionNewActivity(SubscriptionNewActivity subscriptionNewActivity);
}
