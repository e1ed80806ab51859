package app.device;

import android.net.wifi.WifiManager;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds a running lookup job and the state flow that observers watch: the hosts that answered,
 * by address.
 */
public final class LookupState {
    public final WifiManager wifiManager;
    public final MutableStateFlow<Map<String, MyDevice>> devices = StateFlowKt.MutableStateFlow(MapsKt.<String, MyDevice>emptyMap());
    /** The same flow, read-only, so observers see updates but cannot emit. */
    public final StateFlow<Map<String, MyDevice>> scanResults = FlowKt.asStateFlow(devices);
    public Job scanJob = null;
    public boolean isActive = false;

    /** The local address is the Wi-Fi's own, read from this manager. */
    public LookupState(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }
}
