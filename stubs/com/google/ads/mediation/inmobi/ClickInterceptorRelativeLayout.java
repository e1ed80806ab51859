// Stand-in for the Google Mobile Ads mediation adapters (not served on Maven Central here): only the members this app calls.
package com.google.ads.mediation.inmobi;

import android.content.Context;
import android.widget.RelativeLayout;

public final class ClickInterceptorRelativeLayout extends RelativeLayout {
    public ClickInterceptorRelativeLayout(Context context) {
        super(context);
    }
}
