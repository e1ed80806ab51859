/*
 * Binds a Google Mobile Ads NativeAd into a new NativeAdView that wraps an existing
 * IkmWidgetAdLayout. createNativeAdView registers the layout's child views as the ad's asset views
 * and fills each from the ad's text, icon, rating and media, hiding views whose asset is absent.
 * It then calls setNativeAd and moves the layout inside the NativeAdView. applyMediaOptions copies
 * the media widget's view-bounds and scale settings onto the registered MediaView for whichever
 * media widget ends up in use. Each early return yields null, so callers must handle a null view.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.ResultKt;

import java.lang.ref.WeakReference;

public abstract class NativeAdBinder {
    /**
     * Returns null when any argument is null or when the ad has neither a headline nor a body.
     * Otherwise it returns a NativeAdView whose child is ikmNativeAdView.
     */
    public static NativeAdView createNativeAdView(Context context, NativeAd nativeAd, IkmWidgetAdLayout ikmNativeAdView) {
        if (context == null || ikmNativeAdView == null || nativeAd == null) {
            return null;
        }
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }
        // The new view is built on the application context rather than the caller's context, and a
        // null result here also ends with null.
        Context context2 = (Context) new WeakReference(context.getApplicationContext()).get();
        if (context2 == null) {
            return null;
        }
        NativeAdView nativeAdView = new NativeAdView(context2);
        IkmWidgetMediaView mediaBody = ikmNativeAdView.getMediaView();
        // The widget's AdMob media layout is registered only if it really is a MediaView; any
        // other view type leaves no media view registered.
        View mediaFrame = mediaBody != null ? mediaBody.getMediaLayout(AdNetwork.AD_MOB) : null;
        nativeAdView.setMediaView((MediaView) (mediaFrame instanceof MediaView ? mediaFrame : null));
        nativeAdView.setHeadlineView(ikmNativeAdView.getTitleView());
        nativeAdView.setBodyView(ikmNativeAdView.getBodyView());
        nativeAdView.setCallToActionView(ikmNativeAdView.getCallToActionView());
        nativeAdView.setIconView(ikmNativeAdView.getIconView());
        View headlineView = nativeAdView.getHeadlineView();
        TextView textView = headlineView instanceof TextView ? (TextView) headlineView : null;
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }
        // Body, call to action, price, store and advertiser all follow one pattern: a null asset
        // hides the view with GONE, and otherwise the view is shown and, if it is a TextView,
        // given the text.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            View bodyView2 = nativeAdView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
            }
            View bodyView3 = nativeAdView.getBodyView();
            TextView textView2 = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
            if (textView2 != null) {
                textView2.setText(nativeAd.getBody());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.GONE);
            }
        } else {
            View callToActionView2 = nativeAdView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
            }
            View callToActionView3 = nativeAdView.getCallToActionView();
            TextView textView3 = callToActionView3 instanceof TextView ? (TextView) callToActionView3 : null;
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }
        // iconShown records whether an icon drawable was placed, and it later decides whether the
        // media mix view takes the icon's place.
        boolean iconShown;
        // A null icon leaves the icon view INVISIBLE, not GONE, so it still holds its space in the
        // layout.
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.INVISIBLE);
            }
            iconShown = false;
        } else {
            // getRoundIcon above 0 is used as Glide's corner radius in pixels; for example, 8
            // loads the icon drawable with 8-pixel rounded corners.
            if (ikmNativeAdView.getRoundIcon() > 0) {
                // Load the icon with rounded corners; the plain drawable is used if that fails.
                Object iconLoadResult;
                try {
                    View iconView = nativeAdView.getIconView();
                    ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                    if (imageView != null) {
                        RequestManager requestManager = Glide.with(imageView);
                        NativeAd.Image icon = nativeAd.getIcon();
                        iconLoadResult = requestManager.load(icon != null
                                ? icon.getDrawable() : null).transform(new RoundedCorners(ikmNativeAdView.getRoundIcon())).into(imageView);
                    } else {
                        // With no ImageView the result is null, which is not a failure, so
                        // iconShown still becomes true.
                        iconLoadResult = null;
                    }
                } catch (Throwable th) {
                    iconLoadResult = ResultKt.createFailure(th);
                }
                // Only a thrown exception counts as failure. In that case the plain drawable is
                // set directly, and iconShown is true only if that drawable exists.
                if (!(iconLoadResult instanceof kotlin.Result.Failure)) {
                    iconShown = true;
                } else {
                    NativeAd.Image icon = nativeAd.getIcon();
                    if ((icon != null ? icon.getDrawable() : null) != null) {
                        View iconView = nativeAdView.getIconView();
                        ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
                        if (imageView != null) {
                            NativeAd.Image icon1 = nativeAd.getIcon();
                            imageView.setImageDrawable(icon1 != null ? icon1.getDrawable() : null);
                        }
                        iconShown = true;
                    } else {
                        iconShown = false;
                    }
                }
            } else {
                // Without rounding, the drawable is set directly, and an icon whose drawable is
                // null counts as no icon.
                NativeAd.Image icon = nativeAd.getIcon();
                if ((icon != null ? icon.getDrawable() : null) != null) {
                    View iconView4 = nativeAdView.getIconView();
                    ImageView imageView2 = iconView4 instanceof ImageView ? (ImageView) iconView4 : null;
                    if (imageView2 != null) {
                        NativeAd.Image icon1 = nativeAd.getIcon();
                        imageView2.setImageDrawable(icon1 != null ? icon1.getDrawable() : null);
                    }
                    iconShown = true;
                } else {
                    iconShown = false;
                }
            }
            // The icon view is made visible only here; when iconShown is false it keeps its
            // current visibility.
            if (iconShown) {
                View iconView2 = nativeAdView.getIconView();
                if (iconView2 != null) {
                    iconView2.setVisibility(View.VISIBLE);
                }
            }
        }
        // These four views are registered before they are filled, so the visibility calls below
        // act on the views the NativeAdView now holds.
        nativeAdView.setStarRatingView(ikmNativeAdView.getStarRatingView());
        nativeAdView.setPriceView(ikmNativeAdView.getPriceView());
        nativeAdView.setStoreView(ikmNativeAdView.getStoreView());
        nativeAdView.setAdvertiserView(ikmNativeAdView.getAdvertiserView());
        if (nativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.GONE);
            }
        } else {
            View priceView2 = nativeAdView.getPriceView();
            if (priceView2 != null) {
                priceView2.setVisibility(View.VISIBLE);
            }
            View priceView3 = nativeAdView.getPriceView();
            TextView textView4 = priceView3 instanceof TextView ? (TextView) priceView3 : null;
            if (textView4 != null) {
                textView4.setText(nativeAd.getPrice());
            }
        }
        if (nativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.GONE);
            }
        } else {
            View storeView2 = nativeAdView.getStoreView();
            if (storeView2 != null) {
                storeView2.setVisibility(View.VISIBLE);
            }
            View storeView3 = nativeAdView.getStoreView();
            TextView textView5 = storeView3 instanceof TextView ? (TextView) storeView3 : null;
            if (textView5 != null) {
                textView5.setText(nativeAd.getStore());
            }
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            if (advertiserView != null) {
                advertiserView.setVisibility(View.GONE);
            }
        } else {
            View advertiserView2 = nativeAdView.getAdvertiserView();
            if (advertiserView2 != null) {
                advertiserView2.setVisibility(View.VISIBLE);
            }
            TextView textView7 = advertiserView2 instanceof TextView ? (TextView) advertiserView2 : null;
            if (textView7 != null) {
                textView7.setText(nativeAd.getAdvertiser());
            }
        }
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.GONE);
            }
        } else {
            Double starRating = nativeAd.getStarRating();
            // The rating is narrowed to float and must be positive to show: 4.5 displays "4.5",
            // while 0.0 hides the view just as a null rating does.
            float doubleValue = starRating != null ? (float) starRating.doubleValue() : 0.0f;
            if (doubleValue > 0.0f) {
                View starRatingView2 = nativeAdView.getStarRatingView();
                TextView textView6 = starRatingView2 instanceof TextView ? (TextView) starRatingView2 : null;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(doubleValue));
                }
                View starRatingView3 = nativeAdView.getStarRatingView();
                if (starRatingView3 != null) {
                    starRatingView3.setVisibility(View.VISIBLE);
                }
            } else {
                View starRatingView4 = nativeAdView.getStarRatingView();
                if (starRatingView4 != null) {
                    starRatingView4.setVisibility(View.GONE);
                }
            }
        }
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
        // Muting applies only when the media has video content and uses the layout's muteVideo
        // flag; an exception from mute is caught so binding goes on.
        if (videoController != null ? videoController.hasVideoContent() : false) {
            try {
                videoController.mute(ikmNativeAdView.muteVideo);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // Both media mix views start out GONE, and only the mix branch below may show one of them
        // again.
        View mediaMixView = ikmNativeAdView.getMediaMixView();
        if (mediaMixView != null) {
            mediaMixView.setVisibility(View.GONE);
        }
        View mediaMixViewVideo = ikmNativeAdView.getMediaMixViewVideo();
        if (mediaMixViewVideo != null) {
            mediaMixViewVideo.setVisibility(View.GONE);
        }
        // With media mix off, the options go to the main media widget. With it on and an icon
        // shown, nothing here changes and the media view registered at the start stays in place.
        // With it on and no icon, the icon is hidden and a mix view takes over.
        if (!ikmNativeAdView.mediaMixEnabled) {
            applyMediaOptions(nativeAdView, ikmNativeAdView.getMediaView());
        } else if (!iconShown) {
            // Without an icon, the media mix view takes the icon's place.
            View iconView5 = nativeAdView.getIconView();
            if (iconView5 != null) {
                iconView5.setVisibility(View.GONE);
            }
            if (nativeAd.getMediaContent() != null) {
                // A video ad picks the video mix widget and any other ad picks the image mix
                // widget. That widget's AdMob media layout replaces the registered MediaView, and
                // both the MediaView and the widget are then shown.
                IkmWidgetMediaView mediaMixViewVideo2 = (videoController != null ? videoController.hasVideoContent() : false) ? ikmNativeAdView.getMediaMixViewVideo() : ikmNativeAdView.getMediaMixView();
                View mixMediaFrame = mediaMixViewVideo2 != null ? mediaMixViewVideo2.getMediaLayout(AdNetwork.AD_MOB) : null;
                nativeAdView.setMediaView((MediaView) (mixMediaFrame instanceof MediaView ? mixMediaFrame : null));
                View mediaView2 = nativeAdView.getMediaView();
                if (mediaView2 != null) {
                    mediaView2.setVisibility(View.VISIBLE);
                }
                if (mediaMixViewVideo2 != null) {
                    mediaMixViewVideo2.setVisibility(View.VISIBLE);
                }
                applyMediaOptions(nativeAdView, mediaMixViewVideo2);
            } else {
                // With no media content either, the icon view goes back to INVISIBLE so its space
                // stays reserved.
                ImageView iconView6 = ikmNativeAdView.getIconView();
                if (iconView6 != null) {
                    iconView6.setVisibility(View.INVISIBLE);
                }
            }
        }
        // setNativeAd comes after every asset view is registered and filled, so the ad is tied to
        // the final set of views.
        nativeAdView.setNativeAd(nativeAd);
        // The call-to-action view, when present, also becomes the click-confirming view.
        if (nativeAdView.getCallToActionView() != null) {
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
        }
        // A view may have only one parent, so the layout is detached from its current ViewGroup
        // before addView; a failure during removal is caught, and addView still runs.
        try {
            ViewParent parent = ikmNativeAdView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(ikmNativeAdView);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        nativeAdView.addView(ikmNativeAdView);
        return nativeAdView;
    }

    /**
     * Reads two optional settings from the media widget, and a null widget or a null setting skips
     * that step.
     */
    public static void applyMediaOptions(NativeAdView nativeAdView, IkmWidgetMediaView ikmWidgetMediaView) {
        // Any exception from either step is caught, so the method does not throw.
        try {
            if (ikmWidgetMediaView != null) {
                // A non-null adjust-view-bounds flag installs an ImageAdjustListener carrying that
                // flag as the widget's hierarchy-change listener, replacing any earlier one.
                Boolean mediaAdjustViewBounds = ikmWidgetMediaView.getMediaAdjustViewBounds();
                if (mediaAdjustViewBounds != null) {
                    boolean booleanValue = mediaAdjustViewBounds;
                    ikmWidgetMediaView.setOnHierarchyChangeListener(new ImageAdjustListener(ikmWidgetMediaView, booleanValue));
                }
            }
            if (ikmWidgetMediaView != null) {
                // The scale type goes to the MediaView held by the NativeAdView, not to the
                // widget, so this must run after the media view is registered.
                ImageView.ScaleType mediaScaleType = ikmWidgetMediaView.getMediaScaleType();
                if (mediaScaleType != null) {
                    MediaView mediaView = nativeAdView.getMediaView();
                    if (mediaView != null) {
                        mediaView.setImageScaleType(mediaScaleType);
                    }
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
