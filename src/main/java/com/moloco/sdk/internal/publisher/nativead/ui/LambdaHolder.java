/*
 * Exposes AdLoadResult.content as a static field, copied once when the class initializes.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaHolder {
    public static final ComposableLambdaImpl contentLambda;

    static {
        ComposableLambdaImpl c = AdLoadResult.content;
        contentLambda = c;
    }
}
