package wifi;

import ua.WiFiData;

/**
 * Receives fresh WiFiData each time it is published.
 */
public interface WifiUpdateListener {
    void update(WiFiData wiFiData);
}
