// Stand-in for Google Mobile Ads (not served on Maven Central here): only the members this app calls.
// Helper of the stand-in (not a library class): every load answers "no fill" on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /**
     * Always posted, so callbacks never run inside the load call.
     */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void deliver(AdLoadCallback<?> callback) {
        if (callback != null) post(() -> callback.onAdFailedToLoad(error()));
    }

    static void deliver(AdListener listener) {
        if (listener != null) post(() -> listener.onAdFailedToLoad(error()));
    }
}
