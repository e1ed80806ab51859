/*
 * Pairs a native-ad mapper with the icon URI, so IconLoadTask can attach the loaded icon to that
 * same mapper.
 */
package ads.nativeimage;

import android.net.Uri;

import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;

public final class AdIconRequest {
    public final InMobiUnifiedNativeAdMapper mapper;
    public final Uri uri;

    public AdIconRequest(InMobiUnifiedNativeAdMapper inMobiUnifiedNativeAdMapper, Uri uri) {
        this.mapper = inMobiUnifiedNativeAdMapper;
        this.uri = uri;
    }
}
