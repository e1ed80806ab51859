// Stand-in for the Google Mobile Ads mediation adapters (not served on Maven Central here): only the members this app calls.
package com.google.ads.mediation.inmobi;

import android.graphics.drawable.Drawable;

public final class InMobiMemoryCache {
    public Drawable get(String key) {
        return null;
    }
}
