/*
 * Defers building a show-ad log or network message from a key and a label until invoke runs,
 * choosing the builder by kind: 0 ShowAdsByPriorityCoroutine, 1 ShowAdsSuspend, 2 ShowAdFlow, any
 * other ProcessShowAdCoroutine.
 */
package sdk.bridge;

import com.dortalor.sdk.ik_sdk.ads5.ShowAdsByPriorityCoroutine;
import com.dortalor.sdk.ik_sdk.ads6.ShowAdsSuspend;
import com.dortalor.sdk.ik_sdk.callbacks.ProcessShowAdCoroutine;
import com.dortalor.sdk.ik_sdk.callbacks.ShowAdFlow;

import kotlin.jvm.functions.Function0;

public final class SdkStringFunction implements Function0 {
    public final int kind;
    public final String key;
    public final String label;

    public SdkStringFunction(String str, String str2, int i9) {
        this.kind = i9;
        this.key = str;
        this.label = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShowAdsByPriorityCoroutine.buildShowAdLog(this.key, this.label);
            case 1:
                return ShowAdsSuspend.buildShowLog(this.key, this.label);
            case 2:
                return ShowAdFlow.buildShowAdNetworkMessage(this.key, this.label);
            // Any kind above 2, or a negative one, reaches ProcessShowAdCoroutine, so a wrong kind
            // still returns a message rather than failing.
            default:
                return ProcessShowAdCoroutine.processShowAdNetworkMessage(this.key, this.label);
        }
    }
}
