/*
 * Saved state for resuming AdManager.loadAndShowAd. It holds the callback, error, activity and
 * placement needed after a suspension, plus the result and label that say where to pick up.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.app.Activity;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.show.AdShowCallback;

public final class LoadAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public AdManager source;
    public AdShowCallback request;
    public IKAdError error;
    public Activity activity;
    public String placement;
    /**
     * The AdManager whose loadAndShowAd is re-entered on resume; it is fixed at construction,
     * unlike source and the other mutable fields.
     */
    public final AdManager owner;

    public LoadAdContinuation(AdManager $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resuming before handing it back to loadAndShowAd.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAndShowAd(null, null, null, null, this);
    }
}
