/*
 * Lazily supplies the fixed log text "reloadJob is already running" through one shared Function0
 * singleton.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlin.jvm.functions.Function0;

public final class ReloadAlreadyRunningMessage implements Function0 {
    public static final ReloadAlreadyRunningMessage INSTANCE = new ReloadAlreadyRunningMessage();

    @Override
    public final Object invoke() {
        return "reloadJob is already running";
    }
}
