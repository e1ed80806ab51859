/*
 * Holds a public, mutable static product identifier string.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

public class ConfigConstants {

    public static String PRODUCT_ID = "com.obreto.internet.speedtest.meter";

    public static void AdsDisable() {
    }
}
