package app.device;

import bf.d0_2;

import ce.b0_2;

import java.net.InetAddress;

import je.i;

/**
 * Coroutine body that probes one host and returns a DeviceInfo if it answers, or null otherwise.
 */
public final class HostReachability extends i implements qe.d_2 {
    public final String host;
    public final LookupState state;

    public HostReachability(String host, LookupState state, he.d_2 completion) {
        super(2, completion);
        this.host = host;
        this.state = state;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new HostReachability(this.host, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HostReachability) create((d0_2) scope, (he.d_2) completion)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            a.a_2.w(result);
            String host = this.host;
            InetAddress address = InetAddress.getByName(host);
            // Waits at most 500 ms, so unreachable hosts are given up on quickly.
            if (address.isReachable(500)) {
                DeviceInfo info = new DeviceInfo();
                info.hostName = null;
                info.macAddress = "";
                info.vendor = "";
                info.ipAddress = host;
                // May trigger a reverse DNS lookup; if none resolves, the literal address is
                // returned.
                info.hostName = address.getHostName();
                return info;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
