/*
 * Resume frame for AdCacheManager.loadAdapterAd, keeping the adapter, scope, listener and cache
 * across suspension. On resume it stores the result, sets the sign bit that marks a re-entry, and
 * calls loadAdapterAd again with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheAdapterContinuation extends ContinuationImpl {
    public IKAdapterDto adapter;
    public CoroutineScope adData;
    public AdLoadListener placement;
    public AdCacheManager cache;
    public Object resultValue;
    public final AdCacheManager owner;
    public int resumeFlags;

    public CacheAdapterContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Without this bit, loadAdapterAd would treat the call as a new one.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadAdapterAd(null, null, null, null, this);
    }
}
