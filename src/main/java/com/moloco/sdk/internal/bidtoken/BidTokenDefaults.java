package com.moloco.sdk.internal.bidtoken;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class BidTokenDefaults
{
	public static final CoroutineDispatcher defaultTokenSerializer;

	static
	{
		// The class keeps one shared serializer, taken from Dispatchers.getIO() when the class initializes.
		defaultTokenSerializer = Dispatchers.getIO();
	}
}
