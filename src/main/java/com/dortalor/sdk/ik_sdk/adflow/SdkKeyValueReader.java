package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

/**
 * Coroutine body that reads a String from extras under the key given by
 * SDKDataHolder.FFun.getExtraKey().
 */
public final class SdkKeyValueReader extends je.i implements qe.d_2 {
    public final HashMap $extras;
    public Object p$;

    public SdkKeyValueReader(final HashMap $extras, final he.d_2 continuation2) {
        this.$extras = $extras;
        super(2, continuation2);
    }

    @Override
    public final he.d_2 create(final Object p, final he.d_2 continuation2) {
        final SdkKeyValueReader sdkKeyValueReader = new SdkKeyValueReader(this.$extras, continuation2);
        sdkKeyValueReader.p$ = p;
        return sdkKeyValueReader;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final bf.d0_2 coroutineScope = (bf.d0_2) o;
        return ((SdkKeyValueReader)this.create(coroutineScope, (he.d_2) o1)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ie.a_2 coroutine_SUSPENDED = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(o);
        final bf.d0_2 p$ = (bf.d0_2) this.p$;
        final HashMap extras = this.$extras;
        Object o2 = extras;
        // A null map leaves o2 as null, so the result is null without a lookup.
        if (extras != null) {
            try {
                // A failure from the key lookup or the String cast is caught here and ends as null
                // below.
                o2 = (String) extras.get(SDKDataHolder.FFun.INSTANCE.getExtraKey());
            }
            catch (final Throwable t) {
                o2 = a.a_2.j(t);
            }
        }
        Object o3 = o2;
        // Any ce.m_2 result becomes null, so callers only ever get a String or null.
        if (o2 instanceof ce.m_2) {
            o3 = null;
        }
        return o3;
    }
}
