/*
 * Hilt entry point installed in ActivityComponent, giving the activity-level component a method to
 * inject a ThemeSelectionActivity instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(topLevelClass = ThemeSelectionActivity.class)
public interface ThemeSelectionActivity_GeneratedInjector {
    void injectThemeSelectionActivity(ThemeSelectionActivity themeSelectionActivity);
}
