/*
 * Wraps a drawable and its URI as a Google Mobile Ads NativeAd.Image with a fixed scale of 1.0.
 * IconLoadTask builds one for the icon and one for a transparent placeholder with a null URI.
 */
package ads.nativeimage;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class ImageAsset extends NativeAd.Image {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale = 1.0d;

    public ImageAsset(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
