/*
 * Builds on IkmWidgetAdLayout by holding extra views for each layout variant besides the views the
 * base class registers. Each variant's views and container are handed in through the setters here,
 * and each applyXLayout call shows one container through showOnly. The portrait and square calls
 * then overwrite the base class's registered views with that variant's non-null views, so the base
 * getters return the chosen variant's views only after that call. The variant views therefore have
 * to be set before the matching apply call.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Full-screen native ad layout (open and interstitial native screens): three variants of the ad
 * views, landscape ("Nor"), portrait ("Por"/"Por2") and square, each in its own container; the
 * variant matching the ad's media is shown and its views become the layout's views.
 */
public class IkmWALF extends IkmWidgetAdLayout {
    /**
     * Portrait variant views; applyPortraitLayout copies the non-null ones into the base layout's
     * slots.
     */
    private TextView titleViewPor, bodyViewPor, callToActionViewPor;
    private ImageView iconViewPor;
    private IkmWidgetMediaView mediaViewPor;
    private TextView titleViewPor2, bodyViewPor2, callToActionViewPor2, storeViewPor2;
    private ImageView iconViewPor2;
    private View starRatingViewPor2;
    /**
     * Square variant views, including a store view and a star rating, both of which
     * applySquareLayout also registers.
     */
    private TextView titleViewSquare, bodyViewSquare, callToActionViewSquare, storeViewSquare;
    private ImageView iconViewSquare;
    private IkmWidgetMediaView mediaViewSquare;
    private View starRatingViewSquare;
    /**
     * The three variant roots: showOnly changes their visibility and skips any that is null.
     */
    private View containerNor, containerPor, containerSquare;
    /**
     * Held apart from the base class's customAnimateView, with its own accessors.
     */
    private View customAnimateView2;

    /**
     * Chains to the two-argument constructor with no attributes.
     */
    public IkmWALF(Context context) { this(context, null); }

    public IkmWALF(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Makes the given container VISIBLE and the other two GONE, so the hidden ones take no space;
     * with a null argument every non-null container is hidden.
     */
    private void showOnly(View container) {
        for (View c : new View[]{containerNor, containerPor, containerSquare}) {
            if (c != null) c.setVisibility(c == container ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only switches visibility and registers no views, so the base layout keeps whatever views it
     * held last, for example the portrait ones after an earlier applyPortraitLayout call.
     */
    public void applyLandscapeLayout() { showOnly(containerNor); }

    /**
     * A missing portrait view leaves the base slot as it was; the store and star-rating slots are
     * not touched here, so they keep their last registration.
     */
    public void applyPortraitLayout() {
        showOnly(containerPor);
        if (titleViewPor != null) setTitleView(titleViewPor);
        if (bodyViewPor != null) setBodyView(bodyViewPor);
        if (callToActionViewPor != null) setCallToActionView(callToActionViewPor);
        if (iconViewPor != null) setIconView(iconViewPor);
        if (mediaViewPor != null) setMediaView(mediaViewPor);
    }

    /**
     * Registers seven views, the portrait five plus store and star rating, each only when it is
     * non-null.
     */
    public void applySquareLayout() {
        showOnly(containerSquare);
        if (titleViewSquare != null) setTitleView(titleViewSquare);
        if (bodyViewSquare != null) setBodyView(bodyViewSquare);
        if (callToActionViewSquare != null) setCallToActionView(callToActionViewSquare);
        if (iconViewSquare != null) setIconView(iconViewSquare);
        if (mediaViewSquare != null) setMediaView(mediaViewSquare);
        if (storeViewSquare != null) setStoreView(storeViewSquare);
        if (starRatingViewSquare != null) setStarRatingView(starRatingViewSquare);
    }

    /**
     * Plain accessors: setting a variant view does not register it with the base layout until the
     * matching apply call runs.
     */
    public TextView getTitleViewPor() { return titleViewPor; }
    public void setTitleViewPor(TextView v) { titleViewPor = v; }
    public TextView getBodyViewPor() { return bodyViewPor; }
    public void setBodyViewPor(TextView v) { bodyViewPor = v; }
    public TextView getCallToActionViewPor() { return callToActionViewPor; }
    public void setCallToActionViewPor(TextView v) { callToActionViewPor = v; }
    public ImageView getIconViewPor() { return iconViewPor; }
    public void setIconViewPor(ImageView v) { iconViewPor = v; }
    public IkmWidgetMediaView getMediaViewPor() { return mediaViewPor; }
    public void setMediaViewPor(IkmWidgetMediaView v) { mediaViewPor = v; }
    public TextView getTitleViewPor2() { return titleViewPor2; }
    public void setTitleViewPor2(TextView v) { titleViewPor2 = v; }
    public TextView getCallToActionViewPor2() { return callToActionViewPor2; }
    public TextView getBodyViewPor2() { return bodyViewPor2; }
    public void setBodyViewPor2(TextView v) { bodyViewPor2 = v; }
    public void setCallToActionViewPor2(TextView v) { callToActionViewPor2 = v; }
    public ImageView getIconViewPor2() { return iconViewPor2; }
    public void setIconViewPor2(ImageView v) { iconViewPor2 = v; }
    public TextView getStoreViewPor2() { return storeViewPor2; }
    public void setStoreViewPor2(TextView v) { storeViewPor2 = v; }
    public View getStarRatingViewPor2() { return starRatingViewPor2; }
    public void setStarRatingViewPor2(View v) { starRatingViewPor2 = v; }
    public TextView getTitleViewSquare() { return titleViewSquare; }
    public void setTitleViewSquare(TextView v) { titleViewSquare = v; }
    public TextView getBodyViewSquare() { return bodyViewSquare; }
    public void setBodyViewSquare(TextView v) { bodyViewSquare = v; }
    public TextView getCallToActionViewSquare() { return callToActionViewSquare; }
    public void setCallToActionViewSquare(TextView v) { callToActionViewSquare = v; }
    public ImageView getIconViewSquare() { return iconViewSquare; }
    public void setIconViewSquare(ImageView v) { iconViewSquare = v; }
    public IkmWidgetMediaView getMediaViewSquare() { return mediaViewSquare; }
    public void setMediaViewSquare(IkmWidgetMediaView v) { mediaViewSquare = v; }
    public TextView getStoreViewSquare() { return storeViewSquare; }
    public void setStoreViewSquare(TextView v) { storeViewSquare = v; }
    public View getStarRatingViewSquare() { return starRatingViewSquare; }
    public void setStarRatingViewSquare(View v) { starRatingViewSquare = v; }
    /**
     * A container left null is skipped by showOnly and keeps the visibility it was inflated with.
     */
    public View getContainerNor() { return containerNor; }
    public void setContainerNor(View v) { containerNor = v; }
    public View getContainerPor() { return containerPor; }
    public void setContainerPor(View v) { containerPor = v; }
    public View getContainerSquare() { return containerSquare; }
    public void setContainerSquare(View v) { containerSquare = v; }
    public View getCustomAnimateView2() { return customAnimateView2; }
    public void setCustomAnimateView2(View v) { customAnimateView2 = v; }
}
