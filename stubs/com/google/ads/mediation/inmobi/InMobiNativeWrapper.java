// Stand-in for the Google Mobile Ads mediation adapters (not served on Maven Central here): only the members this app calls.
package com.google.ads.mediation.inmobi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class InMobiNativeWrapper {
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, Integer width) {
        return null;
    }
}
