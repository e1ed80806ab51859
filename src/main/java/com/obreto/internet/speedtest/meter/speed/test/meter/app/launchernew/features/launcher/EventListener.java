/*
 * Dispatches launcher events to LauncherActivity by their numeric code. Each handled code casts
 * the event to the subtype that code carries and calls the matching activity method. A calendar
 * code refreshes every calendar icon with the current time.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import app.event.AppAddEvent;
import app.event.AppUpdateEvent;
import app.event.ConfigEvent;
import app.event.Event;
import app.event.PackageUserEvent;
import launcherviews.LauncherEventHandler;

import java.util.Calendar;

public final class EventListener implements LauncherEventHandler {
    /**
     * Must be assigned before the first event arrives, because every handled code dereferences it.
     */
    public LauncherActivity launcher;

    @Override
    public void onLauncherEvent(Event event) {
        // Codes not listed match no case and are ignored. Each cast assumes the sender paired the
        // code with the right event subtype; a mismatch throws ClassCastException.
        switch (event.code) {
            case 701: {
                final Calendar instance = Calendar.getInstance();
                this.launcher.updateAllCalendarIcons(instance);
                break;
            }
            case 600: {
                this.launcher.onAppAddEvent((AppAddEvent) event);
                break;
            }
            case 603: {
                this.launcher.onShortcutAddEvent((ConfigEvent) event);
                break;
            }
            case 602: {
                this.launcher.onAppRemoveEvent((AppUpdateEvent) event);
                break;
            }
            case 601: {
                this.launcher.onAppChangeEvent((PackageUserEvent) event);
                break;
            }
            case 801: {
                // reload launcher
                this.launcher.forceReload();
                break;
            }
        }
    }
}
