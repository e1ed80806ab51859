/*
 * Keeps one shared SuggestionsAdapter_Factory, created when the class loads.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

public abstract class FactoryHolder {
    public static final SuggestionsAdapter_Factory factory = new SuggestionsAdapter_Factory();
}
