package app.device;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Finds the device's IPv4 address: on the Wi-Fi the DHCP lease first, then the connection info; without a Wi-Fi
 * address, the first one of the network interfaces.
 */
public final class LocalIpLookup {
    private final WifiManager wifiManager;

    public LocalIpLookup(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /** Returns the address as "a.b.c.d", or "" when neither the Wi-Fi nor an interface has one. */
    @SuppressWarnings("deprecation")
    public String lookup() {
        if (wifiManager == null) return fromInterfaces();
        int ip = 0;
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp != null) ip = dhcp.ipAddress;
        if (ip == 0) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) ip = info.getIpAddress();
        }
        return ip == 0 ? fromInterfaces() : format(ip);
    }

    // Returns the first non-loopback IPv4 address of the device, or "" if none is found.
    public static String fromInterfaces() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    // IPv6 addresses and loopback (127.x) are skipped, so the first LAN IPv4
                    // address in enumeration order wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return ((Inet4Address) address).getHostAddress();
                    }
                }
            }
            // Also reached when interfaces exist but none has a qualifying address.
            return "";
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The platform keeps IPv4 addresses as ints with the first byte lowest. */
    public static String format(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
    }
}
