// Stand-in for SafeDK (injected by AppLovin's build plugin, not served on Maven Central here): only the members this app calls.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
