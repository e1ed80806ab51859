/*
 * A final class with no fields, methods or behavior.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public final class EmptyMarker {
}
