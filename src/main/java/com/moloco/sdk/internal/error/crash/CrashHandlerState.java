/*
 * Shared by CrashHandlerInstallAction and the installed CrashHandler: a CallbackRouter plus the
 * handler that was default before installation.
 */
package com.moloco.sdk.internal.error.crash;

import app.callbacks.CallbackRouter;

/** Holds uncaught-exception handler state for crash reporting. */
public final class CrashHandlerState
{
    public final CallbackRouter scope;
    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandlerState(CallbackRouter callbackrouter)
    {
        scope = callbackrouter;
    }
}
