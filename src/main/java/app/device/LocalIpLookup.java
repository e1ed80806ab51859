package app.device;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Finds the device's IPv4 address on the Wi-Fi: the DHCP lease first, then the connection info.
 */
public final class LocalIpLookup {
    private final WifiManager wifiManager;

    public LocalIpLookup(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /** Returns the address as "a.b.c.d", or "" when the Wi-Fi has none (not connected). */
    @SuppressWarnings("deprecation")
    public String lookup() {
        if (wifiManager == null) return "";
        int ip = 0;
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp != null) ip = dhcp.ipAddress;
        if (ip == 0) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) ip = info.getIpAddress();
        }
        return ip == 0 ? "" : format(ip);
    }

    /** The platform keeps IPv4 addresses as ints with the first byte lowest. */
    public static String format(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
    }
}
