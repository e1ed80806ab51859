/*
 * Lazily supplies the fixed log text "doOnAttach" from one shared Function0 instance.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlin.jvm.functions.Function0;

public final class AttachLogMessage implements Function0 {
    public static final AttachLogMessage INSTANCE = new AttachLogMessage();

    @Override
    public final Object invoke() {
        return "doOnAttach";
    }
}
