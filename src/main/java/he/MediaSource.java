/*
 * Wraps a delegate Continuation2 so that a result is handed over at most once, whether it arrives
 * before or after the caller asks for it. The result field moves from UNDECIDED either to the
 * value, when resume comes first, or to COROUTINE_SUSPENDED, when getOrThrow comes first. It moves
 * from COROUTINE_SUSPENDED to RESUMED when resumeWith forwards the value to the delegate, and
 * every move goes through compareAndSet on RESULT.
 */
package he;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public final class MediaSource implements Continuation2, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater<MediaSource, Object> RESULT =
            AtomicReferenceFieldUpdater.newUpdater(MediaSource.class, Object.class, "result");

    public final Continuation2 delegate;
    @Nullable
    private volatile Object result;

    /**
     * Returns COROUTINE_SUSPENDED while no result has arrived and marks the field so that a later
     * resumeWith forwards to the delegate. Otherwise it returns the stored value, or throws the
     * exception held in a Result.Failure.
     */
    public final Object getOrThrow() {
        Object result = this.result;
        if (result == CoroutineSingletons.UNDECIDED) {
            if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) return CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed compareAndSet means resumeWith stored a value in between, so the field is
            // read again.
            result = this.result;
        }
        if (result == CoroutineSingletons.RESUMED) return CoroutineSingletons.COROUTINE_SUSPENDED; // already called resume
        if (result instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
        return result;
    }
    /**
     * Lets the caller set the starting state instead of UNDECIDED.
     */
    public MediaSource(Continuation2 delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public MediaSource(Continuation2 delegate) {
        this.delegate = delegate;
        this.result = CoroutineSingletons.UNDECIDED;
    }

    @Nullable
    @Override
    public CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame)delegate : null;
    }

    @Nullable
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
  public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        while (true) { // lock-free loop
            Object cur = this.result; // atomic read
            if (cur == CoroutineSingletons.UNDECIDED) {
                if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) return;
                continue; // value changed, recheck
            }
            // getOrThrow has already reported suspension, so the value goes straight to the
            // delegate; switching to RESUMED first makes any later resume throw.
            if (cur == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(result);
                    return;
                }
            } else
                throw new IllegalStateException("Already resumed");
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
