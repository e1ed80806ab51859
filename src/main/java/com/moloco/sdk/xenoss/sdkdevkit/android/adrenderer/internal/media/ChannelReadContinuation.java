/*
 * Keeps the locals of a suspended BannerBinding.writeChannelToFile call between suspensions: the
 * read channel, the binding and the target file. When the coroutine resumes, invokeSuspend stores
 * the resumed value in result and sets the top bit of stateFlags. It then calls writeChannelToFile
 * again with this object so the call can continue from where it stopped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import banner.BannerBinding;

import java.io.File;
import java.io.IOException;

public final class ChannelReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // state kept across suspensions
    public io.ktor.utils.io.m_2 channel;
    public Object result;
    public int stateFlags;
    public BannerBinding binding;
    public File file;
    public final BannerBinding owner;

    public ChannelReadContinuation(BannerBinding bannerBinding, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = bannerBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as the resumption of a suspended one
        this.stateFlags |= Integer.MIN_VALUE;
        return BannerBinding.writeChannelToFile(this.owner, null, null, this);
    }
}
