/*
 * Suspend lambda that puts a CrashHandler into the JVM-wide default uncaught-exception slot,
 * saving the handler found there in the shared CrashHandlerState. invoke builds a fresh copy via
 * create and runs invokeSuspend directly, which never suspends and returns Unit.
 */
package com.moloco.sdk.internal.error.crash;

import app.util2.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Installs the crash handler as the default uncaught-exception handler, once. */
public final class CrashHandlerInstallAction extends SuspendLambda
	implements Function2<Object, Object, Object>
{
	public final CrashHandlerState state;

	public CrashHandlerInstallAction(CrashHandlerState state, Continuation continuation)
	{
		super(2, continuation);
		this.state = state;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		return new CrashHandlerInstallAction(state, continuation);
	}

	@Override
	public final Object invoke(Object value, Object obj)
	{
		// create drops the scope value and copies only state.
		CrashHandlerInstallAction action = (CrashHandlerInstallAction) create((CoroutineScope) value, (Continuation) obj);

		Unit unit = Unit.INSTANCE;

		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object value)
	{
		CoroutineSingletons coroutinesingletons;
		coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		Logger2.throwOnFailure(value);
		CrashHandlerState state = this.state;
		if (state.previousHandler == null)
		{
			// The old default must be read before the new one is set; swapping the two lines would
			// save the CrashHandler itself.
			state.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(state, 0));

		}

		return Unit.INSTANCE;
	}
}
