// Stand-in for Amazon APS (com.amazon.android:aps-sdk, not served on Maven Central here): only the members this app calls.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static final AdRegistration INSTANCE = new AdRegistration();

    /**
     * Ignores the key and context, unlike APS, which registers the app.
     */
    public static AdRegistration getInstance(String appKey, Context context) { return INSTANCE; }
}
