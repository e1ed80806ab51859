/*
 * Suspending Kotlin lambda of two arguments that takes a List and writes its element count, as a
 * decimal string, into the countText view of the fragment's binding. create copies the lambda with
 * the list stored in items, invoke builds that copy and runs it at once, and invokeSuspend does
 * the write.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

import kotlin.Unit;

import java.util.List;

// Coroutine body that shows the size of each collected list in the fragment's count view.
public final class BrowserFragListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create, so each invocation works on its own copy holding one list.
     */
    public Object items;

    public final BrowserFragment fragment;

    public BrowserFragListCollector(BrowserFragment var1, kotlin.coroutines.Continuation var2) {
        super(2, var2);
        this.fragment = var1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object var1, kotlin.coroutines.Continuation var2) {
        BrowserFragListCollector an = new BrowserFragListCollector(this.fragment, var2);
        an.items = var1;
        return an;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        BrowserFragListCollector collector = (BrowserFragListCollector) this.create((List) var1, (kotlin.coroutines.Continuation) var2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        // For example, a list of three entries sets the text to "3".
        this.fragment.getBinding().countText.setText(String.valueOf(items.size()));
        return Unit.INSTANCE;
    }
}
