/*
 * Holds the references to a native ad's views: title, body, call to action, icon, the media slots,
 * store, rating, price and advertiser. They are filled through the setters, from the screen or
 * from IkmWALF's apply calls, or as a fallback by setupViews, which looks three of them up by
 * resource id. The class also carries display settings (mute, icon rounding, aspect ratio,
 * media-mix flags) as fields. Nothing here binds ad content; it only stores and returns what was
 * registered.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Root of a native ad layout: the screen inflates it and registers its title, body, call to action,
 * icon and media views; the SDK binds the loaded native ad to these views.
 */
public class IkmWidgetAdLayout extends FrameLayout {
    /**
     * Each view stays null until a setter or setupViews fills it; setupViews covers only title,
     * body and call to action.
     */
    private TextView titleView;
    private TextView bodyView;
    private TextView callToActionView;
    private ImageView iconView;
    /**
     * The main media slot; the two mix slots below are separate, and setupViews never fills any of
     * the three.
     */
    private IkmWidgetMediaView mediaView;
    private IkmWidgetMediaView mediaMixView;
    private IkmWidgetMediaView mediaMixViewVideo;
    private TextView storeView;
    private View starRatingView;
    private TextView priceView;
    private TextView advertiserView;
    private View customAnimateView;
    /**
     * One value that getRoundIconValue and getRoundIcon both return.
     */
    private int roundIconValue;
    private int adAspectRatio;
    /**
     * True by default; setMute overwrites it, and the field is public so callers can also write it
     * directly.
     */
    public boolean muteVideo = true;
    /**
     * Both flags default to false, and no method in this class reads or writes them.
     */
    public boolean mediaMixEnabled;
    public boolean enableMediaMix;

    /**
     * Chains to the two-argument constructor with no attributes.
     */
    public IkmWidgetAdLayout(Context context) { this(context, null); }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Registers the views found under the usual ids when the screen set none. */
    public static void setupViews(IkmWidgetAdLayout layout) {
        // A null layout is ignored, so callers need no check of their own.
        if (layout == null) return;
        // The ids come from the app's generated R class, so the fallback finds only views inflated
        // with exactly these ids.
        int[] ids = {com.obreto.internet.speedtest.meter.speed.test.meter.app.R.id.titleView,
                com.obreto.internet.speedtest.meter.speed.test.meter.app.R.id.bodyView,
                com.obreto.internet.speedtest.meter.speed.test.meter.app.R.id.callToActionView};
        // A view already registered is kept; findViewById searches the whole subtree and gives
        // null when no view has the id, leaving the field null.
        if (layout.titleView == null) layout.titleView = layout.findViewById(ids[0]);
        if (layout.bodyView == null) layout.bodyView = layout.findViewById(ids[1]);
        if (layout.callToActionView == null) layout.callToActionView = layout.findViewById(ids[2]);
    }

    /** Keeps the call to action visible whatever the ad's text. */
    public void applyStyle() {
        // Only sets visibility; text, colour and enabled state are left as they are, and a null
        // call-to-action view is skipped.
        if (callToActionView != null) callToActionView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the flag only; no player is touched here.
     */
    public void setMute(boolean mute) { muteVideo = mute; }

    public TextView getTitleView() { return titleView; }
    public void setTitleView(TextView v) { titleView = v; }
    public TextView getBodyView() { return bodyView; }
    public void setBodyView(TextView v) { bodyView = v; }
    public TextView getCallToActionView() { return callToActionView; }
    public void setCallToActionView(TextView v) { callToActionView = v; }
    public ImageView getIconView() { return iconView; }
    public void setIconView(ImageView v) { iconView = v; }
    public IkmWidgetMediaView getMediaView() { return mediaView; }
    public void setMediaView(IkmWidgetMediaView v) { mediaView = v; }
    public IkmWidgetMediaView getMediaMixView() { return mediaMixView; }
    public void setMediaMixView(IkmWidgetMediaView v) { mediaMixView = v; }
    public IkmWidgetMediaView getMediaMixViewVideo() { return mediaMixViewVideo; }
    public void setMediaMixViewVideo(IkmWidgetMediaView v) { mediaMixViewVideo = v; }
    public TextView getStoreView() { return storeView; }
    public void setStoreView(TextView v) { storeView = v; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public TextView getPriceView() { return priceView; }
    public void setPriceView(TextView v) { priceView = v; }
    public TextView getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(TextView v) { advertiserView = v; }
    public View getCustomAnimateView() { return customAnimateView; }
    public void setCustomAnimateView(View v) { customAnimateView = v; }
    public int getRoundIconValue() { return roundIconValue; }
    public void setRoundIconValue(int v) { roundIconValue = v; }
    /**
     * Another getter for the same roundIconValue.
     */
    public int getRoundIcon() { return roundIconValue; }
    public int getAdAspectRatio() { return adAspectRatio; }
    public void setAdAspectRatio(int v) { adAspectRatio = v; }
}
