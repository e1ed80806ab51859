/*
 * Wraps one of two static calls on c1 as a one-argument Kotlin function that can be run later.
 * invoke casts its argument to IKSdkBaseLoadedAd and passes the stored ad and that argument to
 * c1.b when id is 0, or to c1.a otherwise.
 */
package app.sdk.deferred;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.loader.c1;

import kotlin.jvm.functions.Function1;

public final class DeferredAdResultCall implements Function1 {
    // Selects which of the two SDK checks invoke() runs.
    public final int id;
    public final IKSdkBaseLoadedAd ad;

    public DeferredAdResultCall(int i, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.id = i;
        this.ad = iKSdkBaseLoadedAd;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) obj;
        switch (this.id) {
            case 0:
                return c1.b(this.ad, loadedAd);
            default:
                return c1.a(this.ad, loadedAd);
        }
    }
}
