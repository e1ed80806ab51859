/*
 * Holds one static Lazy, defaultJson, built by AppUtils.newLazy from OrtbContextProvider.INSTANCE
 * at class load.
 */
package com.moloco.sdk.internal.ortb;

import app.util3.AppUtils;
import kotlin.Lazy;

public abstract class OrtbDefaults
{
	public static final Lazy defaultJson;

	static
	{
		defaultJson = AppUtils.newLazy(OrtbContextProvider.INSTANCE);
	}
}
