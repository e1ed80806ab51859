/*
 * Lazily supplies the fixed log text "doOnDetach"; AttachStateListener passes this singleton to
 * the controller's log on detach.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlin.jvm.functions.Function0;

public final class DetachLogMessage implements Function0 {

    public static final DetachLogMessage INSTANCE = new DetachLogMessage();

    @Override
    public final Object invoke() {
        return "doOnDetach";
    }

}
