package com.dortalor.sdk.ik_sdk.adflow;

import java.util.HashMap;

/**
 * Coroutine body that reads the "ik_hp_ntf_des" string from the extras map.
 */
public final class DescriptionValueLoader extends je.i implements qe.d_2 {
    public final HashMap $extras;
    public Object p$;

    public DescriptionValueLoader(final HashMap $extras, final he.d_2 continuation2) {
        this.$extras = $extras;
        super(2, continuation2);
    }

    @Override
    public final he.d_2 create(final Object p, final he.d_2 continuation2) {
        final DescriptionValueLoader descriptionValueLoader = new DescriptionValueLoader(this.$extras, continuation2);
        descriptionValueLoader.p$ = p;
        return descriptionValueLoader;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final bf.d0_2 coroutineScope = (bf.d0_2) o;
        return ((DescriptionValueLoader)this.create(coroutineScope, (he.d_2) o1)).invokeSuspend(ce.b0_2.a);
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
                // A non-String value makes the cast throw. The catch turns that into a value,
                // which is then mapped to null.
                o2 = (String) extras.get("ik_hp_ntf_des");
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
