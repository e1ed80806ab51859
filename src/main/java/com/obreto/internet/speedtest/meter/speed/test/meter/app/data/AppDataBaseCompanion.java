/*
 * Empty final class with no members; AppDataBase keeps one instance as Companion.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

public final class AppDataBaseCompanion {
}
