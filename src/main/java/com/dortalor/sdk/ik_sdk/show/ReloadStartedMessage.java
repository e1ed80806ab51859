/*
 * Lazily supplies the fixed log text "Starting new reload job" from a single shared Function0
 * instance.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlin.jvm.functions.Function0;

public final class ReloadStartedMessage implements Function0 {
    public static final ReloadStartedMessage INSTANCE = new ReloadStartedMessage();

    @Override
    public final Object invoke() {
        return "Starting new reload job";
    }
}
