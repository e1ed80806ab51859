/*
 * Static helpers that send lazily built debug messages to AdLogger at level 3 under the name
 * handleFunc. Each message is the tag, a colon and the supplier's result, built inside a lambda,
 * so the supplier runs only if AdLogger invokes that lambda.
 */
package com.dortalor.sdk.ik_sdk.init;

import kotlin.jvm.functions.Function0;

public abstract class SdkLog {
    public static void trackFunc(String str, Function0 function0) {
        AdLogger.log(3, "", "handleFunc", false, () -> trackMessage(str, function0));
    }

    public static final String trackMessage(String str, Function0 function0) {
        // For tag "AdjustConfig" and a supplier returning "ok", this gives "AdjustConfig:ok"; a
        // null result prints as "null".
        return str + ":" + function0.invoke();
    }

    public static final String silentTrackMessage(String str, Function0 function0) {
        return str + ":" + function0.invoke();
    }

    public static void trackFuncSilently(String str, Function0 function0) {
        AdLogger.log(3, "", "handleFunc", false, () -> silentTrackMessage(str, function0));
    }

    public static final String taggedMessage(String str, Function0 function0) {
        return str + ":" + function0.invoke();
    }

    public static void trackFunc(Function0 function0) {
        // This overload fixes the tag to AdjustConfig and passes "_dn" and true to AdLogger
        // instead of "" and false.
        AdLogger.log(3, "_dn", "handleFunc", true, () -> taggedMessage("AdjustConfig", function0));
    }
}
