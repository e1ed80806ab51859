// Stand-in for SafeDK (injected by AppLovin's build plugin, not served on Maven Central here): only the members this app calls.
// The real hook starts SafeDK before Application.onCreate; there is no SafeDK to start here.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context application) {
    }
}
