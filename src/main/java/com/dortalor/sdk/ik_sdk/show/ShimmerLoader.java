/*
 * Coroutine body that puts a loading shimmer into the AdHolder's container for a given ad format.
 * It clears the container, inflates either the holder's own layoutRes or a default layout chosen
 * by format, records a showShimmer event with the format, and adds the inflated view. The two
 * static helpers build text labels from a format.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import event.ShimmerEvent;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShimmerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdHolder adHolder;
    public final IKAdFormat format;

    public ShimmerLoader(AdHolder adHolder, IKAdFormat iKAdFormat, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
        this.format = iKAdFormat;
    }

    /**
     * Appends " - show custom" to the format's string form, so NATIVE gives "NATIVE - show custom"
     * when its toString is the enum name.
     */
    public static final String customShowLabel(IKAdFormat iKAdFormat) {
        return iKAdFormat + " - show custom";
    }

    /**
     * Works like customShowLabel but appends " - show default".
     */
    public static final String defaultShowLabel(IKAdFormat iKAdFormat) {
        return iKAdFormat + " - show default";
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerLoader(this.adHolder, this.format, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new ShimmerLoader(this.adHolder, this.format, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View inflate;
        ResultKt.throwOnFailure(obj);
        Context context = this.adHolder.context;
        // Without a context nothing is cleared or inflated.
        if (context == null) {
            return Unit.INSTANCE;
        }
        ViewGroup viewGroup = this.adHolder.container;
        if (viewGroup != null) {
            // Old views are removed first so that repeated runs do not stack shimmers.
            viewGroup.removeAllViewsInLayout();
        }
        // A layoutRes of -1 means no custom layout; any other value is inflated as given and
        // tracked with code 1.
        if (this.adHolder.layoutRes != -1) {
            // A custom shimmer layout was supplied.
            this.adHolder.track("showShimmer", new ShimmerEvent(this.format, 1));
            // attachToRoot is false, so the container only supplies layout params and the view is
            // added further down.
            inflate = LayoutInflater.from(this.adHolder.context).inflate(this.adHolder.layoutRes, this.adHolder.container, false);
        } else {
            AdHolder adHolder = this.adHolder;
            IKAdFormat iKAdFormat = this.format;
            // The default is the banner shimmer. BANNER_INLINE, NATIVE and MREC use the native
            // shimmer and NATIVE_BANNER uses the native-banner one, while BANNER_COLLAPSE, for
            // example, keeps the banner layout; this path is tracked with code 2.
            int layoutId = R.layout.shimmer_loading_banner;
            switch (iKAdFormat) {
                case BANNER_INLINE:
                case NATIVE:
                case MREC:
                    layoutId = R.layout.shimmer_loading_native;
                    break;
                case NATIVE_BANNER:
                    layoutId = R.layout.shimmer_loading_native_banner;
                    break;
            }
            adHolder.track("showShimmer", new ShimmerEvent(this.format, 2));
            inflate = LayoutInflater.from(this.adHolder.context).inflate(layoutId, this.adHolder.container, false);
        }
        AdHolder adHolder2 = this.adHolder;
        // An exception from addView is caught, so the coroutine still completes with Unit.
        try {
            ViewGroup viewGroup2 = adHolder2.container;
            if (viewGroup2 != null) {
                viewGroup2.addView(inflate);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
