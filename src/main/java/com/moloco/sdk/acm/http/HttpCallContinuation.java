/*
 * Continuation for HttpService.sendTimedRequest: on resume it keeps the incoming value in result,
 * sets the top bit of suspendFlags and calls sendTimedRequest again with 0L, two nulls and itself.
 */
package com.moloco.sdk.acm.http;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

import network.Request;

public final class HttpCallContinuation extends ContinuationImpl
{
	public final HttpService owner;
	public HttpService service;
	public Object result;
	public Request request;
	public int suspendFlags;

	public HttpCallContinuation(HttpService service, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = service;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Marks the continuation as resumed so the call picks up from its saved state.
		suspendFlags |= Integer.MIN_VALUE;
		Serializable serializable = owner.sendTimedRequest(0L, null, null, this);

		// The suspended marker passes up as is; any other value is boxed in kotlin.Result.
		return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable);
	}
}
