package app.device;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.net.InetAddress;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that probes one host and returns a DeviceInfo if it answers, or null otherwise.
 */
public final class HostReachability extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String host;
    public final LookupState state;

    public HostReachability(String host, LookupState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new HostReachability(this.host, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HostReachability) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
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
