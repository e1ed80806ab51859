/*
 * Hilt entry point in ActivityComponent that exposes a method for the activity-level component to
 * inject a SubscriptionOldActivity instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscriptionOldActivity.class)
public interface SubscriptionOldActivity_GeneratedInjector {
    void injectSubscriptionOldActivity(SubscriptionOldActivity subscriptionOldActivity);
}
