package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Slot of a native ad layout where the network's media view goes; it keeps how the media image is
 * fitted (adjust bounds, scale type).
 */
public class IkmWidgetMediaView extends FrameLayout {
    private boolean mediaAdjustViewBounds;
    private ImageView.ScaleType mediaScaleType = ImageView.ScaleType.CENTER_CROP;

    public IkmWidgetMediaView(Context context) { this(context, null); }

    public IkmWidgetMediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean getMediaAdjustViewBounds() { return mediaAdjustViewBounds; }

    public void setMediaAdjustViewBounds(boolean adjust) { mediaAdjustViewBounds = adjust; }

    public ImageView.ScaleType getMediaScaleType() { return mediaScaleType; }

    public void setMediaScaleType(ImageView.ScaleType scaleType) { mediaScaleType = scaleType; }

    /** The layout the network's media view is added to: this view itself. */
    public FrameLayout getMediaLayout() { return this; }

    /** The network's media view once one was added, else null. */
    public View getAdNetworkMediaView() { return getChildCount() > 0 ? getChildAt(0) : null; }
}
