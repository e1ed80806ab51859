/*
 * Continuation for HttpService.sendRequest: resuming stores the value in result, sets the top bit
 * of suspendFlags and calls sendRequest again with two nulls and itself.
 */
package com.moloco.sdk.acm.http;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpResultContinuation extends ContinuationImpl
{
	public final HttpService owner;
	public Object result;
	public int suspendFlags;

	public HttpResultContinuation(HttpService params, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = params;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Marks the continuation as resumed so the call picks up from its saved state.
		suspendFlags |= Integer.MIN_VALUE;
		result = owner.sendRequest(null, null, this);

		// A suspended marker is returned unchanged; other values are wrapped in kotlin.Result.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
	}
}
