/*
 * Pairs an Android ScanResult with an int strength, both fixed at construction.
 */
package wifi;

import android.net.wifi.ScanResult;

public final class WifiScanItem {
    public final ScanResult scanResult;
    public final int strength;

    public WifiScanItem(ScanResult scanResult, int i) {
        this.scanResult = scanResult;
        this.strength = i;
    }
}
