/*
 * Runs one of several deferred actions, chosen by kind, using three untyped slots: target,
 * argument and extra. The runtime type each slot must have depends on kind, and a mismatch throws
 * ClassCastException in run(). Kinds 1 and 4 repost this same instance, which gives a per-frame
 * fling loop and a fixed-interval load loop. The other kinds run once.
 */
package ads.nativeimage;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.ScrollBehavior;

import disposable.DisposableTask;
import disposable.Event;

import com.bumptech.glide.k;
import com.google.ads.mediation.inmobi.ClickInterceptorRelativeLayout;
import com.google.ads.mediation.inmobi.InMobiNativeWrapper;
import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import ads.callbacks.AdCallback;

import helpers.Schedulers;

import io.bidmachine.ads.networks.vast.b_2;

import scheduling.Scheduler;

import vast.AdError2;
import vast.LoadState;

import bus.EventBus;
import bus.Payload;

import wifi.Loader;

import settings.WifiSettings;

import vastad.VastAdController;
import vastad.VastListener;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Slots are stored as target = obj, kind = i2, argument = obj2 and extra = obj3, so kind is
     * the second parameter.
     */
    public DelayedAction(Object obj, int i2, Object obj2, Object obj3) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InMobiUnifiedNativeAdMapper inMobiUnifiedNativeAdMapper = (InMobiUnifiedNativeAdMapper) this.target;
                InMobiNativeWrapper inMobiNativeWrapper = inMobiUnifiedNativeAdMapper.a;
                Context context = (Context) this.argument;
                ClickInterceptorRelativeLayout clickInterceptorRelativeLayout = (ClickInterceptorRelativeLayout) this.extra;
                // The container's current width is passed as the requested width, so the result
                // depends on the container having been laid out before this runs.
                Integer width = Integer.valueOf(clickInterceptorRelativeLayout.getWidth());
                View primaryViewOfWidth = inMobiNativeWrapper.getPrimaryViewOfWidth(context, null, clickInterceptorRelativeLayout, width);
                if (primaryViewOfWidth != null) {
                    clickInterceptorRelativeLayout.addView(primaryViewOfWidth);
                    // The aspect ratio is the layout width over the layout height, e.g. 600 and
                    // 300 give 2.0. Heights of 0 or below, including the negative MATCH_PARENT and
                    // WRAP_CONTENT, are skipped instead of divided by.
                    int i2 = primaryViewOfWidth.getLayoutParams().height;
                    if (i2 > 0) {
                        inMobiUnifiedNativeAdMapper.setMediaContentAspectRatio((float) primaryViewOfWidth.getLayoutParams().width / i2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Keeps stepping the fling while the scroller runs, then settles the app bar.
                View view = (View) this.extra;
                if (view != null) {
                    ScrollBehavior scrollBehavior = (ScrollBehavior) this.target;
                    OverScroller overScroller = scrollBehavior.scroller;
                    if (overScroller != null) {
                        // computeScrollOffset advances the scroller to the current time and stays
                        // true until the fling ends. Each true result moves the view to getCurrY
                        // and reposts this runnable for the next frame.
                        boolean scrolling = overScroller.computeScrollOffset();
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.argument;
                        if (scrolling) {
                            scrollBehavior.scrollTo(coordinatorLayout, view, scrollBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) scrollBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.G(coordinatorLayout, appBarLayout);
                            if (appBarLayout.l) {
                                appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            case 2:
                Event event = ((Scheduler) this.target).schedule((Runnable) this.extra);
                DisposableTask disposableTask = (DisposableTask) this.argument;
                Schedulers.replace(disposableTask, event);
                return;
            case 3:
                ((EventBus) this.target).post((Payload) this.argument);
                // The extra value is optional; when it is present, its run() is called only after
                // the payload has been posted.
                k kVar = (k) this.extra;
                if (kVar != null) {
                    kVar.run();
                    return;
                }
                return;
            case 4:
                ((Loader) this.argument).load();
                g preferences = ((WifiSettings) this.target).preferences;
                // Each string read is parsed as whole seconds and multiplied by 1000, so the
                // innermost fallback of 5 becomes 5000 ms. A non-numeric value makes parseInt
                // throw NumberFormatException.
                long delayMillis = Integer.parseInt(preferences.g(R.string.scan_speed_key, String.valueOf(Integer.parseInt(preferences.g(R.string.scan_speed_default, String.valueOf(5)))))) * 1000L;
                Handler handler = (Handler) this.extra;
                // Removing any queued copy first leaves only one pending instance on the handler,
                // so repeated runs do not stack parallel loops.
                handler.removeCallbacks(this);
                handler.postDelayed(this, delayMillis);
                return;
            case 5:
                VastAdController vastAdController = (VastAdController) this.target;
                AdCallback adCallback = vastAdController.callback;
                AdError2 adError = (AdError2) this.argument;
                if (adCallback != null) {
                    adCallback.onError(adError);
                }
                b_2 vastLoadListener = (b_2) this.extra;
                if (vastLoadListener != null) {
                    // A partial load that was already displayed and has not finished reports a new
                    // code-6 error to the listener, with the load type and the original error in
                    // its message. Every other case passes the original error through.
                    if (vastAdController.loadType == LoadState.PartialLoad && vastAdController.displayed.get() && !vastAdController.finished.get()) {
                        vastLoadListener.onVastLoadFailed(vastAdController, new AdError2(6, vastAdController.loadType + " load failed after display - " + adError));
                        return;
                    }
                    vastLoadListener.onVastLoadFailed(vastAdController, adError);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 5 lands here. The listener is in argument and the error is
                // in extra, which is the reverse of kind 5's slots.
                VastListener vastListener = (VastListener) this.argument;
                if (vastListener != null) {
                    vastListener.onVastShowFailed((VastAdController) this.target, (AdError2) this.extra);
                    return;
                }
                return;
        }
    }

    /**
     * Builds the kind-4 loop: post it once on the handler and it reschedules itself after each
     * load.
     */
    public DelayedAction(Loader loader, Handler handler, WifiSettings wifiSettings) {
        this.kind = 4;
        this.argument = loader;
        this.extra = handler;
        this.target = wifiSettings;
    }
}
