/*
 * Callback with a single method that receives a WiFiData object on each update.
 */
package wifi;

import wifimodel.WiFiData;

public interface WifiUpdateListener {
    void update(WiFiData wiFiData);
}
