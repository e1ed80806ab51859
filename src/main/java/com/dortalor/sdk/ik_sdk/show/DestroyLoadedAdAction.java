/*
 * A coroutine body that tears down one loaded ad. create copies the captured ad and fallback
 * object into a fresh instance and stores the scope, and invoke runs that copy with Unit.
 * invokeSuspend detaches the listener and picks the ad object to destroy, either the loaded ad or
 * the fallback. It calls the destroy method that fits that object's concrete type, with each call
 * guarded so that errors are only logged. It then clears the loaded ad and detaches the listener
 * again.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlin.ResultKt;
import com.applovin.mediation.ads.MaxAdView;
import com.fyber.fairbid.ads.banner.BannerView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads8.AdViewKind;
import com.dortalor.sdk.ik_sdk.ads8.NativeMaxAdResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import support.Logger2;

public final class DestroyLoadedAdAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver scope, set by create before invokeSuspend runs.
     */
    public Object scope;
    public final IKSdkBaseLoadedAd ad;
    /**
     * Fallback object, destroyed when ad is null or holds no loaded ad.
     */
    public final Object defaultAd;

    public DestroyLoadedAdAction(IKSdkBaseLoadedAd ad, Object obj, Continuation continuation2) {
        super(2, continuation2);
        this.ad = ad;
        this.defaultAd = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Both captured values must be copied, because invoke runs the body on this new instance
        // and not on the original.
        DestroyLoadedAdAction destroyloadAction = new DestroyLoadedAdAction(ad, defaultAd, continuation2);
        destroyloadAction.scope = obj;
        return destroyloadAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((DestroyLoadedAdAction) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure; invoke always passes Unit, so a direct
        // call carries on.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;

        if (ad != null) ad.removeListener();
        Object loadedAd;
        // Example: a non-null ad whose getLoadedAd() is null falls back to defaultAd, and a null
        // ad does too; a null fallback then matches no branch and nothing is destroyed.
        if (ad == null || (loadedAd = ad.getLoadedAd()) == null) {
            loadedAd = defaultAd;
        }

        // Only the first matching branch runs, and each destroy call is wrapped, so an exception
        // is logged and the cleanup at the end still happens.
        if (loadedAd instanceof NativeAd) {
            try {
                NativeAd nativeAd = loadedAd instanceof NativeAd ? (NativeAd) loadedAd : null;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        } else if (loadedAd instanceof AdView) {
            try {
                BaseAdView adView = loadedAd instanceof AdView ? (AdView) loadedAd : null;
                if (adView != null) {
                    adView.destroy();
                }
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        } else if (loadedAd instanceof AdManagerAdView) {
            try {
                BaseAdView adManagerAdView = loadedAd instanceof AdManagerAdView ? (AdManagerAdView) loadedAd : null;
                if (adManagerAdView != null) {
                    adManagerAdView.destroy();
                }
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        } else if (AdViewKind.isMaxAdView(loadedAd)) {
            try {
                MaxAdView maxAdView = loadedAd instanceof MaxAdView ? (MaxAdView) loadedAd : null;
                if (maxAdView != null) {
                    maxAdView.destroy();
                }
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        } else if (AdViewKind.isNativeMaxAdResult(loadedAd)) {
            try {
                NativeMaxAdResult nativeMaxAdResult = loadedAd instanceof NativeMaxAdResult ? (NativeMaxAdResult) loadedAd : null;
                if (nativeMaxAdResult != null) {
                    // For a native MAX result, it is the loader held inside the result that is
                    // destroyed.
                    nativeMaxAdResult.loader.destroy();
                }
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        } else {
            // The last branch handles only BannerView, and any other type is left untouched.
            try {
                if (loadedAd instanceof BannerView) {
                    BannerView bannerView = loadedAd instanceof BannerView ? (BannerView) loadedAd : null;
                    if (bannerView != null) {
                        bannerView.destroy();
                    }
                }
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        }
        // After teardown the loaded ad is cleared, so a later read gets null instead of a
        // destroyed object.
        if (ad != null) {
            ad.setLoadedAd(null);
        }
        // The listener is removed again after the destroy calls, so the ad ends with no listener
        // whatever those calls did.
        if (ad != null) {
            ad.removeListener();
        }
        return Unit.INSTANCE;
    }
}
