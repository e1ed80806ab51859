/*
 * Empty final class with no members or behavior.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

public final class AppPlaceholder {
}
