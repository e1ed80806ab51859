/*
 * Final class that declares no fields or methods.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

public final class LauncherPlaceholder {
}
