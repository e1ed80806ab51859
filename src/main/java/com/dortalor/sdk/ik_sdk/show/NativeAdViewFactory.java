/*
 * Binds a Google NativeAd into a new NativeAdView that wraps an IkmWidgetAdLayout.
 * createNativeAdView registers the layout's child views as the ad's asset views, then fills each
 * asset: it hides views for missing assets and sets text on views for present ones. The icon is
 * loaded through Glide, with rounded corners when the layout asks for them. Either a media-mix
 * view or the regular media view becomes the ad's media slot, and bindmedia then applies the
 * widget's scale and bounds settings to it. The ad is bound to the view last, and the layout is
 * moved from its parent into the NativeAdView, which is returned.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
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

public abstract class NativeAdViewFactory {
    /**
     * Returns null unless context, layout and ad are all non-null and the ad has a headline or a
     * body; otherwise it returns a NativeAdView that now holds the layout as its child.
     */
    public static NativeAdView createNativeAdView(Context context, NativeAd nativeAd, IkmWidgetAdLayout ikmWidgetAdLayout) {
        if (context != null && ikmWidgetAdLayout != null && nativeAd != null && (nativeAd.getHeadline() != null || nativeAd.getBody() != null)) {
            // The view is built on the application context, fetched through a WeakReference that
            // is read straight back; if that gives null, the method returns null.
            Context contextandroid = new WeakReference<Context>(context.getApplicationContext()).get();
            if (contextandroid != null) {
                NativeAdView nativeAdView = new NativeAdView(contextandroid);
                IkmWidgetMediaView mediaview = ikmWidgetAdLayout.getMediaView();
                // Only the AdMob slot of the widget media view is used, and it is registered only
                // if it really is a MediaView; otherwise the media slot is null.
                FrameLayout mediaLayout = mediaview != null ? mediaview.getAdNetworkMediaView(AdNetwork.AD_MOB) : null;
                nativeAdView.setMediaView(mediaLayout instanceof MediaView ? (MediaView) mediaLayout : null);
                // Asset views are registered first, so the getters below read back these same
                // layout views.
                nativeAdView.setHeadlineView(ikmWidgetAdLayout.getTitleView());
                nativeAdView.setBodyView(ikmWidgetAdLayout.getBodyView());
                nativeAdView.setCallToActionView(ikmWidgetAdLayout.getCallToActionView());
                nativeAdView.setIconView(ikmWidgetAdLayout.getIconView());
                View head = nativeAdView.getHeadlineView();
                TextView headplatform = head instanceof TextView ? (TextView) head : null;
                if (headplatform != null) {
                    headplatform.setText(nativeAd.getHeadline());
                }
                // Each optional text asset follows one rule: if it is null, its view is set to
                // GONE; otherwise the view is made VISIBLE and, if it is a TextView, gets the
                // text.
                if (nativeAd.getBody() == null) {
                    View body = nativeAdView.getBodyView();
                    if (body != null) {
                        body.setVisibility(View.GONE);
                    }
                } else {
                    View body = nativeAdView.getBodyView();
                    if (body != null) {
                        body.setVisibility(View.VISIBLE);
                    }
                    View bodyT = nativeAdView.getBodyView();
                    TextView bodyplatform = bodyT instanceof TextView ? (TextView) bodyT : null;
                    if (bodyplatform != null) {
                        bodyplatform.setText(nativeAd.getBody());
                    }
                }
                if (nativeAd.getCallToAction() == null) {
                    View callAction = nativeAdView.getCallToActionView();
                    if (callAction != null) {
                        callAction.setVisibility(View.GONE);
                    }
                } else {
                    View callAction = nativeAdView.getCallToActionView();
                    if (callAction != null) {
                        callAction.setVisibility(View.VISIBLE);
                    }
                    View callActionT = nativeAdView.getCallToActionView();
                    TextView bodyplatform = callActionT instanceof TextView ? (TextView) callActionT : null;
                    if (bodyplatform != null) {
                        bodyplatform.setText(nativeAd.getCallToAction());
                    }
                }
                boolean iconShown;
                // A missing icon sets the view to INVISIBLE rather than GONE, so it still takes
                // its space in the layout. iconShown records whether an icon drawable was placed.
                if (nativeAd.getIcon() == null) {
                    View iconV = nativeAdView.getIconView();
                    if (iconV != null) {
                        iconV.setVisibility(View.INVISIBLE);
                    }
                    iconShown = false;
                } else {
                    // getRoundIcon() is used as the pixel radius for Glide's RoundedCorners; for
                    // example, 8 rounds each corner by 8 pixels.
                    if (ikmWidgetAdLayout.getRoundIcon() > 0) {
                        // Load the icon with rounded corners; on failure fall back to the plain drawable
                        Object loadResult;
                        try {
                            View iconV = nativeAdView.getIconView();
                            ImageView bodyplatform = iconV instanceof ImageView ? (ImageView) iconV : null;
                            if (bodyplatform != null) {
                                RequestManager requestManager = Glide.with(bodyplatform);
                                NativeAd.Image icon = nativeAd.getIcon();
                                // Only a thrown exception turns loadResult into a Result failure
                                // and triggers the fallback below; a non-ImageView icon slot
                                // leaves loadResult null, and that still counts as shown.
                                loadResult = requestManager.load(icon != null
                                        ? icon.getDrawable() : null).transform(new RoundedCorners(ikmWidgetAdLayout.getRoundIcon())).into(bodyplatform);
                            } else {
                                loadResult = null;
                            }
                        } catch (Throwable e) {
                            loadResult = ResultKt.createFailure(e);
                        }

                        if (!(loadResult instanceof kotlin.Result.Failure)) {
                            iconShown = true;
                        } else {
                            // The fallback sets the raw drawable without rounding; iconShown is
                            // true only if the icon actually has a drawable.
                            NativeAd.Image icon = nativeAd.getIcon();
                            if ((icon != null ? icon.getDrawable() : null) != null) {
                                View iconV = nativeAdView.getIconView();
                                ImageView bodyplatform = iconV instanceof ImageView ? (ImageView) iconV : null;
                                if (bodyplatform != null) {
                                    NativeAd.Image icon1 = nativeAd.getIcon();
                                    bodyplatform.setImageDrawable(icon1 != null ? icon1.getDrawable() : null);
                                }
                                iconShown = true;
                            } else {
                                iconShown = false;
                            }
                        }
                    } else {
                        // Without rounding, the drawable is set directly, and an icon with no
                        // drawable counts as not shown.
                        NativeAd.Image icon = nativeAd.getIcon();
                        if ((icon != null ? icon.getDrawable() : null) != null) {
                            View iconV = nativeAdView.getIconView();
                            ImageView bodyplatform = iconV instanceof ImageView ? (ImageView) iconV : null;
                            if (bodyplatform != null) {
                                NativeAd.Image icon1 = nativeAd.getIcon();
                                bodyplatform.setImageDrawable(icon1 != null ? icon1.getDrawable() : null);
                            }
                            iconShown = true;
                        } else {
                            iconShown = false;
                        }
                    }
                    // Only a shown icon is made VISIBLE; an icon that is present but not shown
                    // keeps whatever visibility its view already had.
                    if (iconShown) {
                        View iconV = nativeAdView.getIconView();
                        if (iconV != null) {
                            iconV.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // These four views are registered only now, after the icon step, and are then
                // filled by the same hide-or-fill rule.
                nativeAdView.setStarRatingView(ikmWidgetAdLayout.getStarRatingView());
                nativeAdView.setPriceView(ikmWidgetAdLayout.getPriceView());
                nativeAdView.setStoreView(ikmWidgetAdLayout.getStoreView());
                nativeAdView.setAdvertiserView(ikmWidgetAdLayout.getAdvertiserView());
                View advertiserV = nativeAdView.getAdvertiserView();
                if (advertiserV != null) {
                    advertiserV.setVisibility(nativeAd.getAdvertiser() == null ? View.GONE : View.VISIBLE);
                }
                // The advertiser text is set only on a TextView and only when the ad has an
                // advertiser; the visibility above follows the same null check.
                if (advertiserV instanceof TextView && nativeAd.getAdvertiser() != null) {
                    ((TextView) advertiserV).setText(nativeAd.getAdvertiser());
                }
                if (nativeAd.getPrice() == null) {
                    View priceV = nativeAdView.getPriceView();
                    if (priceV != null) {
                        priceV.setVisibility(View.GONE);
                    }
                } else {
                    View priceV = nativeAdView.getPriceView();
                    if (priceV != null) {
                        priceV.setVisibility(View.VISIBLE);
                    }

                    View price = nativeAdView.getPriceView();
                    TextView prices = price instanceof TextView ? (TextView) price : null;
                    if (prices != null) {
                        prices.setText(nativeAd.getPrice());
                    }
                }

                if (nativeAd.getStore() == null) {
                    View store = nativeAdView.getStoreView();
                    if (store != null) {
                        store.setVisibility(View.GONE);
                    }
                } else {
                    View stores = nativeAdView.getStoreView();
                    if (stores != null) {
                        stores.setVisibility(View.VISIBLE);
                    }

                    View stors = nativeAdView.getStoreView();
                    TextView storeText = stors instanceof TextView ? (TextView) stors : null;
                    if (storeText != null) {
                        storeText.setText(nativeAd.getStore());
                    }
                }
                // A rating is shown only if it is above zero: 4.5 is written as "4.5" and made
                // VISIBLE, while 0.0 or a negative value hides the view just as a null rating
                // does.
                if (nativeAd.getStarRating() == null) {
                    View starrat = nativeAdView.getStarRatingView();
                    if (starrat != null) {
                        starrat.setVisibility(View.GONE);
                    }
                } else {
                    Double starRating = nativeAd.getStarRating();
                    float starratciont = starRating != null ? (float) starRating.doubleValue() : 0.0f;
                    if (starratciont > 0.0f) {
                        View ilit = nativeAdView.getStarRatingView();
                        TextView startText = ilit instanceof TextView ? (TextView) ilit : null;
                        if (startText != null) {
                            startText.setText(String.valueOf(starratciont));
                        }

                        View view = nativeAdView.getStarRatingView();
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        View view = nativeAdView.getStarRatingView();
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
                // Video is muted or unmuted according to the layout's muteVideo flag, and only
                // when the ad has video content; errors are caught and dropped.
                MediaContent mediaContent = nativeAd.getMediaContent();
                VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
                if (videoController != null && videoController.hasVideoContent()) {
                    try {
                        videoController.mute(ikmWidgetAdLayout.muteVideo);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                // Both mix views are hidden first, so at most the one chosen below is shown again.
                View mediaMixView = ikmWidgetAdLayout.getMediaMixView();
                if (mediaMixView != null) {
                    mediaMixView.setVisibility(View.GONE);
                }

                View mediaMixViewVideo = ikmWidgetAdLayout.getMediaMixViewVideo();
                if (mediaMixViewVideo != null) {
                    mediaMixViewVideo.setVisibility(View.GONE);
                }
                // With media mix on, a mix view takes the icon's place only when no icon was
                // shown: video content picks the video mix view, and anything else picks the image
                // mix view. A shown icon leaves both mix views hidden and skips bindmedia. With
                // media mix off, the regular media view registered at the top is set up.
                if (ikmWidgetAdLayout.enableMediaMix) {
                    if (!iconShown) {
                        View iconView = nativeAdView.getIconView();
                        if (iconView != null) {
                            iconView.setVisibility(View.GONE);
                        }
                        if (nativeAd.getMediaContent() != null) {
                            IkmWidgetMediaView ikmWidgetMediaView;
                            if (videoController != null && videoController.hasVideoContent()) {
                                ikmWidgetMediaView = ikmWidgetAdLayout.getMediaMixViewVideo();
                            } else {
                                ikmWidgetMediaView = ikmWidgetAdLayout.getMediaMixView();
                            }
                            FrameLayout mixLayout = ikmWidgetMediaView != null ? ikmWidgetMediaView.getAdNetworkMediaView(AdNetwork.AD_MOB) : null;
                            nativeAdView.setMediaView(mixLayout instanceof MediaView ? (MediaView) mixLayout : null);
                            View adMediaView = nativeAdView.getMediaView();
                            if (adMediaView != null) {
                                adMediaView.setVisibility(View.VISIBLE);
                            }
                            if (ikmWidgetMediaView != null) {
                                ikmWidgetMediaView.setVisibility(View.VISIBLE);
                            }
                            bindmedia(nativeAdView, ikmWidgetMediaView);
                        } else {
                            // If there is no media content either, the layout's icon view ends up
                            // INVISIBLE.
                            ImageView iconview = ikmWidgetAdLayout.getIconView();
                            if (iconview != null) {
                                iconview.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else {
                    bindmedia(nativeAdView, ikmWidgetAdLayout.getMediaView());
                }

                // The ad is bound only after every asset view is registered and filled; the
                // call-to-action view, if present, also becomes the click-confirming view.
                nativeAdView.setNativeAd(nativeAd);
                if (nativeAdView.getCallToActionView() != null) {
                    nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
                }

                try {
                    // The layout must leave any current parent ViewGroup first, because a View
                    // that already has a parent cannot be added to another; errors during removal
                    // are swallowed.
                    ViewParent parent = ikmWidgetAdLayout.getParent();
                    if (parent != null) {
                        ViewGroup parents = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (parents != null) {
                            parents.removeView(ikmWidgetAdLayout);
                        }
                    }
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }

                nativeAdView.addView(ikmWidgetAdLayout);
                return nativeAdView;
            }
        }
        return null;
    }

    /**
     * Copies the widget's media settings onto the ad. A non-null adjust-view-bounds flag installs
     * an ImageAdjustListener for changes to the widget's children, and a non-null scale type is
     * applied to the MediaView currently registered on nativeAdView. A null widget does nothing,
     * and any exception is swallowed.
     */
    public static void bindmedia(NativeAdView nativeAdView, IkmWidgetMediaView imgmediaview) {
        try {
            Boolean boo = imgmediaview != null ? imgmediaview.getMediaAdjustViewBounds() : null;
            if (boo != null) {
                imgmediaview.setOnHierarchyChangeListener(new ImageAdjustListener(imgmediaview, boo.booleanValue()));
            }
            ImageView.ScaleType scaleType = imgmediaview != null ? imgmediaview.getMediaScaleType() : null;
            if (scaleType != null) {
                // The scale type goes to whatever MediaView nativeAdView holds at this moment, so
                // callers must call setMediaView before bindmedia.
                MediaView mediaview = nativeAdView.getMediaView();
                if (mediaview != null) {
                    mediaview.setImageScaleType(scaleType);
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
