// Stand-in for the Google Mobile Ads mediation adapters (not served on Maven Central here): only the members this app calls.
package com.google.ads.mediation.inmobi;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class InMobiUnifiedNativeAdMapper extends UnifiedNativeAdMapper {
}
