/*
 * Static holders for a base URL, a Config and defaultJson, a Lazy made by AppUtils.newLazy over
 * ClientFactory.INSTANCE.
 */
package com.moloco.sdk.acm.http;

import configuration.Config;
import app.util3.AppUtils;
import kotlin.Lazy;

public abstract class HttpClientConfig
{
	public static String baseUrl;
	public static Config config;
	public static final Lazy defaultJson;

	static
	{
		defaultJson = AppUtils.newLazy(ClientFactory.INSTANCE);
	}
}
