package app.device;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that scans network interfaces for a local IPv4 address.
 */
public final class LocalIpLookup extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public LocalIpLookup(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The input value is ignored because the body needs no state, only the completion.
        return new LocalIpLookup(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LocalIpLookup) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the first non-loopback IPv4 address of the device, or "" if none is found.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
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
