/*
 * Resolves the host, then waits up to 500 ms for it to answer; an unknown host or any I/O error
 * gives null, the same as silence.
 */
package app.device;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Probes one host and returns its MyDevice if it answers, or null otherwise.
 */
public final class HostReachability {
    public final String host;
    public final LookupState state;

    public HostReachability(String host, LookupState state) {
        this.host = host;
        this.state = state;
    }

    public MyDevice check() {
        try {
            InetAddress address = InetAddress.getByName(host);
            if (address.isReachable(500)) {
                // The device gets the resolved name and the probed address; the other two fields
                // stay empty.
                return new MyDevice(address.getHostName(), host, "", "");
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
