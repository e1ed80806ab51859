/*
 * Coroutine body for SignalStrengthFragment that checks whether the fragment is started and its
 * activity is still alive. When both hold, it calls the stored Boolean callback with true. The
 * body never suspends, so invoke runs it to completion and returns Unit.
 */
package app.hilt.fragments;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SignalStrengthStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Callback fired with true only when the liveness check passes; it is never called with
         * false.
         */
        public final kotlin.jvm.functions.Function1 isClicked;
        public final SignalStrengthFragment fragment;

        public SignalStrengthStatusCoroutine(SignalStrengthFragment signalStrengthFragment, kotlin.jvm.functions.Function1 booleanCallback, Continuation continuation) {
            // Arity 2 matches Function2, which takes a scope and a continuation.
            super(2, continuation);
            this.fragment = signalStrengthFragment;
            this.isClicked = booleanCallback;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // Builds a fresh instance that carries the same fragment and callback but uses the new
            // continuation; the scope argument is not stored.
            return new SignalStrengthStatusCoroutine(this.fragment, this.isClicked, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // The scope must be a CoroutineScope, or the cast throws before the body runs.
            SignalStrengthStatusCoroutine signalStatusCoroutine = (SignalStrengthStatusCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            // Runs the whole body synchronously, since nothing in it suspends.
            signalStatusCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the incoming result carries a failure.
            kotlin.ResultKt.throwOnFailure(obj);
            SignalStrengthFragment signalStrengthFragment = this.fragment;
            // All three conditions must hold: started, not destroyed and not finishing. A
            // finishing activity therefore skips the callback even while the fragment is started.
            if (signalStrengthFragment.isStarted() && !signalStrengthFragment.getMContext().isDestroyed() && !signalStrengthFragment.getMContext().isFinishing()) {
                this.isClicked.invoke(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
    }
