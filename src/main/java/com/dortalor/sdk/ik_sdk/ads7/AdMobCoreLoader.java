/*
 * Starts an AdMob native ad load. The suspend override forwards to a static helper that trims the
 * ad unit id and records the load start in AdCacheManager. The helper then either reports a
 * missing app context through the callback or hands the work to a NativeLoadJob launched on the IO
 * dispatcher. It returns Unit at once, so load results arrive only through the callback.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdCallback;
import com.dortalor.sdk.ik_sdk.init.SessionUtils;
import com.dortalor.sdk.ik_sdk.loader.AdCacheManager;
import com.dortalor.sdk.ik_sdk.loader2.BaseNativeAdLoader;
import com.dortalor.sdk.ik_sdk.startup.SdkInit;

/** Admob Core. */
public final class AdMobCoreLoader extends BaseNativeAdLoader {

    public AdMobCoreLoader() {
        super(AdNetwork.AD_MOB);
    }

    @Override
    public final Object loadCoreAd(
            kotlinx.coroutines.CoroutineScope coroutineScope,
            IKAdUnitDto adUnitDto,
            String placementName,
            String adUnitId,
            int priority,
            boolean isFresh,
            AdCallback callback,
            kotlin.coroutines.Continuation continuation) {
        // The helper takes the ad unit id from adUnitDto, not from the adUnitId argument.
        return loadCoreAd(this, coroutineScope, adUnitDto, placementName, priority, isFresh, callback);
    }

    public static kotlin.Unit loadCoreAd(
            AdMobCoreLoader loader,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            IKAdUnitDto adUnitDto,
            String placementName,
            int priority,
            boolean isFresh,
            AdCallback callback) {
        // Trimmed ad unit id from the config, empty when missing.
        String cleanAdUnitId = "";
        loader.log("loadCoreAd pre start");
        // The current time in milliseconds is passed to AdCacheManager as the id of this load
        // attempt.
        long loadUid = System.currentTimeMillis();

        // adUnitDto must be non-null. A null id stays as the empty string, and surrounding
        // whitespace is trimmed, so "  abc " becomes "abc".
        String string = adUnitDto.getAdUnitId();
        if (string != null) {
            CharSequence charSequence = kotlin.text.StringsKt.trim((CharSequence) string);
            String string2 = charSequence.toString();
            if (string2 != null) {
                cleanAdUnitId = string2;
            }
        }
        Integer priority2 = adUnitDto.getAdPriority();
        // The priority recorded here comes from the config and defaults to 0, while the
        // NativeLoadJob gets the priority argument instead.
        int intValue = priority2 != null ? priority2.intValue() : 0;
        AdCacheManager.Companion.recordLoadStart(loader, loadUid, intValue, cleanAdUnitId, placementName);

        Context context = SdkInit.INSTANCE.getAppContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Without an app context nothing is launched; the callback gets CONTEXT_NOT_VALID under
        // this loader's network value.
        if (context == null) {
            IKSdkErrorCode code = IKSdkErrorCode.CONTEXT_NOT_VALID;
            callback.onAdFailedToLoad(loader.getAdNetwork().getValue(), new IKAdError(code));
            loader.log("loadCoreAd " + code);
            return unit;
        }

        NativeLoadJob job = new NativeLoadJob(cleanAdUnitId,
                        callback,
                        loader,
                        isFresh,
                        adUnitDto,
                        context,
                        placementName,
                        priority,
                        coroutineScope);
        // The job runs inside coroutineScope on the IO dispatcher, and this method does not wait
        // for it.
        SessionUtils.INSTANCE.launchScopedOn(
                coroutineScope,
                kotlinx.coroutines.Dispatchers.getIO(),
                (scope, cont) -> job.load(cont));
        return unit;
    }

}
