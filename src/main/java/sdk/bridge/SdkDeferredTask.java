/*
 * Wraps one of two notifications for an InterstitialAdCallback in a Runnable: kind 0 calls
 * notifyAdShowed, any other kind calls notifyAdDismissed, so either can be run later by whatever
 * receives the Runnable.
 */
package sdk.bridge;

import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdCallback;
import com.dortalor.sdk.ik_sdk.ads5.ShowResultCallback;

public final class SdkDeferredTask implements Runnable {
    public final int kind;
    public final InterstitialAdCallback task;

    public SdkDeferredTask(InterstitialAdCallback interstitialAdCallback, int i9) {
        this.kind = i9;
        this.task = interstitialAdCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ShowResultCallback.notifyAdShowed(this.task);
                return;
            default:
                ShowResultCallback.notifyAdDismissed(this.task);
                return;
        }
    }
}
