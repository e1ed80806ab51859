// Stand-in for the Google Mobile Ads mediation adapters (not served on Maven Central here): only the members this app calls.
package com.google.ads.mediation.mintegral;

public final class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
