/*
 * previewContent is built once at class load by wrapping CrossfadeBoxLambda.INSTANCE in
 * ComposableLambdaImpl with a fixed int and false.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class NativeAdPreviewLambdas {
    public static final ComposableLambdaImpl previewContent;

    static {
        previewContent = new ComposableLambdaImpl(1019496058, CrossfadeBoxLambda.INSTANCE, false);
    }
}
