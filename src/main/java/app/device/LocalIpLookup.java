package app.device;

import bf.d0_2;

import ce.b0_2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import je.i;

/**
 * Coroutine body that scans network interfaces for a local IPv4 address.
 */
public final class LocalIpLookup extends i implements qe.d_2 {
    public LocalIpLookup(int arity, he.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        // The input value is ignored because the body needs no state, only the completion.
        return new LocalIpLookup(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LocalIpLookup) create((d0_2) scope, (he.d_2) completion)).invokeSuspend(b0_2.a);
    }

    // Returns the first non-loopback IPv4 address of the device, or "" if none is found.
    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.w(result);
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
}
