/*
 * Keeps the locals of a suspended BannerBinding.writeResponseToFile call between suspensions: the
 * HTTP response, the binding and the target file. When the coroutine resumes, invokeSuspend stores
 * the resumed value in result and sets the top bit of stateFlags. It then calls
 * writeResponseToFile again with this object so the call can continue from where it stopped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import banner.BannerBinding;
import app.http.HttpResponseBase;

import java.io.File;

public final class CacheWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // state kept across suspensions
    public HttpResponseBase sink;
    public Object result;
    public int stateFlags;
    public BannerBinding binding;
    public File file;
    public final BannerBinding owner;

    public CacheWriteContinuation(BannerBinding bannerBinding, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as the resumption of a suspended one
        this.stateFlags |= Integer.MIN_VALUE;
        return BannerBinding.writeResponseToFile(this.owner, null, null, this);
    }
}
