/*
 * Holds one static Lazy, defaultJson, built by AppUtils.newLazy from ClientFactory.INSTANCE2 at
 * class load.
 */
package com.moloco.sdk.acm.http;

import app.util3.AppUtils;
import kotlin.Lazy;

public abstract class HttpDefaults
{
	public static final Lazy defaultJson;

	static
	{
		defaultJson = AppUtils.newLazy(ClientFactory.INSTANCE2);
	}
}
