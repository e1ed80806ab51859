package adapters2;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.SuggestionsAdapter_Factory;

public abstract class FactoryHolder {
    /**
     * Single shared factory, created once when the class loads.
     */
    public static final SuggestionsAdapter_Factory factory = new SuggestionsAdapter_Factory();
}
