package com.moloco.sdk.internal.bidtoken;

import bf.a0_2;
import bf.o0_2;

public abstract class BidTokenDefaults
{
	public static final a0_2 defaultTokenSerializer;

	static
	{
		// The class keeps one shared serializer, taken from o0_2.c when the class initializes.
		defaultTokenSerializer = o0_2.c;
	}
}
