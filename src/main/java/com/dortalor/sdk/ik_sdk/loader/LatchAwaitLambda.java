package com.dortalor.sdk.ik_sdk.loader;

import java.util.concurrent.CountDownLatch;

/**
 * Coroutine body that blocks its thread until the captured latch reaches zero.
 */
public final class LatchAwaitLambda extends je.i implements qe.d_2 {
    public final CountDownLatch $latch;

    public LatchAwaitLambda(CountDownLatch countDownLatch, he.d_2 completion) {
        super(2, completion);
        this.$latch = countDownLatch;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 completion) {
        return new LatchAwaitLambda(this.$latch, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LatchAwaitLambda) create(obj, (he.d_2) obj2)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
            a.a_2.w(obj);
            // Blocks the thread rather than suspending, so it should run on a dispatcher that
            // tolerates blocking.
            this.$latch.await();
            return ce.b0_2.a;
        } catch (Throwable thrown) {
            // InterruptedException is rethrown as is, without wrapping, so callers see the
            // original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
