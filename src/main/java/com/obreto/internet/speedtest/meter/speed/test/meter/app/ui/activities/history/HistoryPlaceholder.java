/*
 * Declares an empty final class with no members of its own.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

public final class HistoryPlaceholder {
}
