/*
 * Builds the on-screen view for one loaded ad and swaps it into an AdController's container.
 * renderAdLayout first checks the holder's context and the loaded ad object, reporting tag "8" if
 * either is missing, then detaches the holder's reusable layout from any earlier NativeAdView
 * parent. A two-level when picks a factory first by ad format and then by ad network string,
 * passing the holder's layout or one of its container views as the target. The built view replaces
 * the container's children; on success onShown runs and the holder binds an ad. After a 500 ms
 * pause the holder records the new ad and runs a refresh if one is pending.
 */
package com.dortalor.sdk.ik_sdk.show

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.sdk.ik_sdk.ads8.NativeMaxAdResult
import kotlinx.coroutines.delay
import walf.IkmWALFType

/**
 * Suspends only at the final delay, so it must be called from a coroutine. The guarded failure
 * paths report through onError and return instead of throwing, and onShown fires at most once,
 * after the view is in the container.
 */
suspend fun renderAdLayout(
    adHolder: AdController,
    loadedAd: IKSdkBaseLoadedAd?,
    onError: (IKAdError) -> Unit,
    adFormat: IKAdFormat,
    widgetDetail: IKSdkProdWidgetDetailDto,
    onShown: () -> Unit
) {
    // A missing context ends the call before the holder is touched. It uses the same code and tag
    // as the missing-ad case below, so the callback cannot tell the two apart.
    val context = adHolder.context ?: return onError(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "8"))

    // getLoadedAd returns the network's own ad object, such as a NativeAd or NativeMaxAdResult.
    // Null means there is nothing to show, and past this line loadedAd is smart-cast to non-null.
    val ad = loadedAd?.getLoadedAd() ?: return onError(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "8"))

    // The reusable layout may still sit inside a NativeAdView from an earlier show. An Android
    // view can have only one parent, so detaching it here lets the factories below put it in a new
    // one. Parents of other types are left alone, and any exception is swallowed so rendering
    // continues.
    runCatching {
        adHolder.adLayout?.let { adlayout ->
            val parent = adlayout.parent as? NativeAdView
            parent?.let {
                it.removeView(adlayout)
            }
        }
    }

    // The uuid is stored before building so the holder already names the new ad while its view is
    // created; it is set again just before showing.
    adHolder.uuid = loadedAd.uuid
    // The result is a View or null, and a null result is not checked before the show step. Each
    // inner when compares adNetwork with the AdNetwork value strings, and an unknown network
    // yields null. Casts use as?, so an ad object of the wrong type reaches the factory as null.
    val nativeAdView = when (adFormat) {
        IKAdFormat.NATIVE -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    NativeAdViewFactory.createNativeAdView(
                        context,
                        ad as? NativeAd,
                        adHolder.adLayout
                    )
                }

                AdNetwork.AD_MAX.value -> {
                    MaxNativeAdViewFactory.createNativeAdView(
                        context,
                        ad as? NativeMaxAdResult,
                        adHolder.adLayout
                    )
                }

                // Ad Manager delivers the same NativeAd type as AdMob but is bound through
                // NativeAdBinder instead.
                AdNetwork.AD_MANAGER.value -> {
                    NativeAdBinder.createNativeAdView(
                        context,
                        ad as? NativeAd,
                        adHolder.adLayout
                    )
                }

                else -> null
            }
        }
        // For full-screen native, a holder layout that is an IkmWALF is rearranged according to
        // its ikmWALFType; any other layout goes to the plain layout factory.
        IKAdFormat.NATIVE_FULL -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    val walf = adHolder.adLayout
                    if (walf !is IkmWALF) {
                        AdMobWalfLayoutFactory.createLayout(
                            context,
                            loadedAd.getLoadedAd() as? NativeAd,
                            adHolder.adLayout
                        )
                    } else {
                        val type = context
                        val element = ad as? NativeAd
                        if (type != null && element != null) {
                            // An ad with neither a headline nor a body produces no view, and that
                            // null goes on to the show step.
                            if (element.headline != null || element.body != null) {
                                when (walf.ikmWALFType) {
                                    IkmWALFType.BOTTOM_TOP -> {
                                        // A missing media content or aspect ratio falls back to
                                        // 0.0, which counts as portrait. Worked cases: 1.0 picks
                                        // square with code 4, 0.5625 is below 1 and picks portrait
                                        // with 3, and 1.91 picks landscape with 2. The square test
                                        // is an exact float comparison, so 0.999 counts as
                                        // portrait.
                                        val aspectRatio =
                                            element.mediaContent?.aspectRatio ?: 0.0f
                                        if (aspectRatio == 1.0f) {
                                            // The ratio code and the layout mode are set on the
                                            // WALF before the factory fills it. Throughout this
                                            // function, 4 always goes with the square calls, 3
                                            // with portrait and 2 with landscape.
                                            walf.setAdAspectRatio(4)
                                            walf.applySquareLayout()
                                            AdMobWalfLayoutFactory.createSquareLayout(type, element, walf)
                                        } else if (aspectRatio < 1.0f) {
                                            walf.setAdAspectRatio(3)
                                            walf.applyPortraitLayout()
                                            AdMobWalfLayoutFactory.createPortraitLayout(type, element, walf)
                                        } else {
                                            walf.setAdAspectRatio(2)
                                            walf.applyLandscapeLayout()
                                            AdMobWalfLayoutFactory.createLayout(type, element, walf)
                                        }
                                    }

                                    // The fixed types skip the media check: LEFT_RIGHT always uses
                                    // the landscape pairing, TOP_BOTTOM the square one and
                                    // RIGHT_LEFT the portrait one.
                                    IkmWALFType.LEFT_RIGHT -> {
                                        walf.setAdAspectRatio(2)
                                        walf.applyLandscapeLayout()
                                        AdMobWalfLayoutFactory.createLayout(type, element, walf)
                                    }

                                    IkmWALFType.TOP_BOTTOM -> {
                                        walf.setAdAspectRatio(4)
                                        walf.applySquareLayout()
                                        AdMobWalfLayoutFactory.createSquareLayout(type, element, walf)
                                    }

                                    IkmWALFType.RIGHT_LEFT -> {
                                        walf.setAdAspectRatio(3)
                                        walf.applyPortraitLayout()
                                        AdMobWalfLayoutFactory.createPortraitLayout(type, element, walf)
                                    }
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }

                AdNetwork.AD_MAX.value -> {
                    val walf = adHolder.adLayout
                    val maxLayout = if (walf !is IkmWALF) {
                        NativeAdViews.createLayout(
                            context,
                            loadedAd.getLoadedAd() as? NativeMaxAdResult,
                            adHolder.adLayout
                        )
                    } else {
                        val adContext = context
                        val maxAd = loadedAd.getLoadedAd() as? NativeMaxAdResult
                        if (adContext != null && maxAd != null) {
                            // This mirrors the AdMob WALF branch but has no headline or body
                            // check. The built layout is the result of this branch.
                            when (walf.ikmWALFType) {
                                IkmWALFType.BOTTOM_TOP -> {
                                    // MAX reads the ratio from the wrapped native ad. The
                                    // thresholds match the AdMob branch, so a null nativeAd also
                                    // falls through to portrait.
                                    val aspectRatio = maxAd.adData.nativeAd?.mediaContentAspectRatio ?: 0.0f
                                    if (aspectRatio == 1.0f) {
                                        walf.setAdAspectRatio(4)
                                        walf.applySquareLayout()
                                        NativeAdViews.createSquareLayout(adContext, maxAd, walf)
                                    } else if (aspectRatio < 1.0f) {
                                        walf.setAdAspectRatio(3)
                                        walf.applyPortraitLayout()
                                        NativeAdViews.createPortraitLayout(adContext, maxAd, walf)
                                    } else {
                                        walf.setAdAspectRatio(2)
                                        walf.applyLandscapeLayout()
                                        NativeAdViews.createLayout(adContext, maxAd, walf)
                                    }
                                }
                                IkmWALFType.LEFT_RIGHT -> {
                                    walf.setAdAspectRatio(2)
                                    walf.applyLandscapeLayout()
                                    NativeAdViews.createLayout(adContext, maxAd, walf)
                                }
                                IkmWALFType.TOP_BOTTOM -> {
                                    walf.setAdAspectRatio(4)
                                    walf.applySquareLayout()
                                    NativeAdViews.createSquareLayout(adContext, maxAd, walf)
                                }
                                IkmWALFType.RIGHT_LEFT -> {
                                    walf.setAdAspectRatio(3)
                                    walf.applyPortraitLayout()
                                    NativeAdViews.createPortraitLayout(adContext, maxAd, walf)
                                }
                            }
                        } else {
                            null
                        }
                    }
                    // the layout created for MAX is used as the result
                    maxLayout
                }

                // Ad Manager full-screen ads skip the WALF handling entirely and always use
                // createLayout, even when the holder layout is an IkmWALF.
                AdNetwork.AD_MANAGER.value -> {
                    AdMobWalfLayoutFactory.createLayout(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.adLayout
                    )
                }

                else -> null
            }
        }
        // Native banners use the same factories as the plain native format, again targeting the
        // holder's adLayout.
        IKAdFormat.NATIVE_BANNER -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    NativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.adLayout
                    )
                }

                AdNetwork.AD_MAX.value -> {
                    MaxNativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeMaxAdResult,
                        adHolder.adLayout
                    )
                }

                AdNetwork.AD_MANAGER.value -> {
                    NativeAdBinder.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.adLayout
                    )
                }

                else -> null
            }
        }
        // Banner formats build inside a container view from the holder instead of adLayout.
        // bannerContainer is used here and for the first two collapse formats,
        // inlineBannerContainer (which takes widgetDetail) for inline banners, and
        // collapseContainer for C2.
        IKAdFormat.BANNER -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    NativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.bannerContainer()
                    )
                }

                AdNetwork.AD_MAX.value -> {
                    MaxNativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeMaxAdResult,
                        adHolder.bannerContainer()
                    )
                }

                AdNetwork.AD_MANAGER.value -> {
                    NativeAdBinder.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.bannerContainer()
                    )
                }

                else -> null
            }
        }
        IKAdFormat.BANNER_INLINE -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    NativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.inlineBannerContainer(widgetDetail)
                    )
                }

                AdNetwork.AD_MAX.value -> {
                    MaxNativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeMaxAdResult,
                        adHolder.inlineBannerContainer(widgetDetail)
                    )
                }

                AdNetwork.AD_MANAGER.value -> {
                    NativeAdBinder.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.inlineBannerContainer(widgetDetail)
                    )
                }

                else -> null
            }
        }
        // Both collapse formats share one branch and the plain banner container.
        IKAdFormat.BANNER_COLLAPSE,
        IKAdFormat.BANNER_COLLAPSE_C1_BN -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    NativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.bannerContainer()
                    )
                }

                AdNetwork.AD_MAX.value -> {
                    MaxNativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeMaxAdResult,
                        adHolder.bannerContainer()
                    )
                }

                AdNetwork.AD_MANAGER.value -> {
                    NativeAdBinder.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.bannerContainer()
                    )
                }

                else -> null
            }
        }
        IKAdFormat.BANNER_COLLAPSE_C2 -> {
            when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    NativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.collapseContainer()
                    )
                }

                AdNetwork.AD_MAX.value -> {
                    MaxNativeAdViewFactory.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeMaxAdResult,
                        adHolder.collapseContainer()
                    )
                }

                AdNetwork.AD_MANAGER.value -> {
                    NativeAdBinder.createNativeAdView(
                        context,
                        loadedAd.getLoadedAd() as? NativeAd,
                        adHolder.collapseContainer()
                    )
                }

                else -> null
            }
        }
        else -> {
            // Unhandled formats report tag "9" but do not return, so the show step below still
            // runs with a null view and may report its own failure.
            onError(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "9"))
            null
        }
    }

    //start show
    adHolder.uuid = loadedAd.uuid
    // Clearing and adding run inside one runCatching, so a failure while adding leaves the
    // container already emptied. removeAllViewsInLayout clears the children without requesting a
    // layout pass; the addView that follows requests one.
    val showResult = runCatching {
        if (adHolder.displayedAd?.isDisplayAdView != true) {
            adHolder.displayedAd?.isBackup
        }
        adHolder.container?.removeAllViewsInLayout()
        adHolder.container?.addView(nativeAdView)
    }
    // The return inside onFailure leaves renderAdLayout itself. A failed show therefore skips
    // onShown, the delay and the displayedAd update.
    showResult.onFailure {
        return onError(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "10"))
    }.onSuccess {
        // show success
        onShown.invoke()
        // displayedAd still holds the ad from the previous render here, because it is replaced
        // only after the delay; on a first render it may be null.
        adHolder.bindLoadedAd(
            adHolder.displayedAd
        )
    }
    // Suspends for 500 ms before the new ad is recorded. If the coroutine is cancelled during the
    // pause, delay throws CancellationException, and displayedAd and the refresh check are left
    // untouched.
    delay(500)
    adHolder.displayedAd = loadedAd
    // A refresh requested while this render ran is served right after the new ad is recorded. Both
    // branches end the call.
    if (adHolder.pendingRefresh) {
        adHolder.refresh()
        return
    } else {
        return
    }
}
