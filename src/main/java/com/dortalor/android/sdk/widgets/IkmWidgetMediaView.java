package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Slot of a native ad layout where the network's media view goes; it keeps how the media image is
 * fitted (adjust bounds, scale type).
 */
public class IkmWidgetMediaView extends FrameLayout {
    private Boolean mediaAdjustViewBounds;
    private ImageView.ScaleType mediaScaleType = ImageView.ScaleType.CENTER_CROP;

    public IkmWidgetMediaView(Context context) { this(context, null); }

    public IkmWidgetMediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Null when the screen set nothing: the network's default is kept. */
    public Boolean getMediaAdjustViewBounds() { return mediaAdjustViewBounds; }

    public void setMediaAdjustViewBounds(boolean adjust) { mediaAdjustViewBounds = adjust; }

    public ImageView.ScaleType getMediaScaleType() { return mediaScaleType; }

    public void setMediaScaleType(ImageView.ScaleType scaleType) { mediaScaleType = scaleType; }

    /**
     * The network's media view inside this slot, made on first use: AdMob's MediaView for AD_MOB,
     * a plain frame for the other networks.
     */
    public FrameLayout getAdNetworkMediaView(AdNetwork network) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        boolean admob = network == AdNetwork.AD_MOB;
        // The existing child is reused only when its type matches the network: a MediaView for
        // AD_MOB, a plain FrameLayout otherwise. A mismatch is rebuilt.
        if (child instanceof FrameLayout && (child instanceof MediaView) == admob) return (FrameLayout) child;
        // The slot is cleared so the network's media view is always child 0, which the reuse check
        // above reads.
        removeAllViews();
        FrameLayout media = admob ? new MediaView(getContext()) : new FrameLayout(getContext());
        addView(media, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return media;
    }

    public View getMediaLayout(AdNetwork network) { return getAdNetworkMediaView(network); }
}
