/*
 * Suspend lambda that blocks its thread on the captured CountDownLatch until the count reaches
 * zero, then returns Unit. Any failure, including InterruptedException from await, is rethrown
 * unchecked through sneakyThrow.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CountDownLatch latch;

    public LatchAwaitLambda(CountDownLatch countDownLatch, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.latch = countDownLatch;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LatchAwaitLambda(this.latch, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LatchAwaitLambda) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            // This call blocks rather than suspends, so the coroutine's thread stays occupied
            // until the latch is counted down to zero.
            this.latch.await();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException so the call can sit after throw;
            // it never actually returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
