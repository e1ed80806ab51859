/*
 * Frames caller-supplied slot content inside a TemplateSection. Frame derives the badge flag,
 * privacy handler and listener from the CanvasTransform the same way TemplateBody does. It then
 * wraps slotContent, the computed mask i2 and the transform in a NativeContainerLambda, which
 * becomes the section's content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.network.DeferredProvider;

import kotlin.jvm.functions.Function0;

public abstract class TemplateCard {
    public static final float cardPadding = 19;

    /**
     * Groups are modifier 14, content 112 and slotContent 896. 731 and 146 form the three-group
     * skip test, where 146 = 2 + 16 + 128.
     */
    public static final void Frame(Modifier modifier, CanvasTransform content, ComposableLambdaImpl slotContent, Composer composer, int i) {
        int i2;
        TemplateData templateData;
        ComposerImpl composerImpl = composer.u(1907132152);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.m(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.m(content) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.m(slotContent) ? 256 : 128;
        }
        if ((i2 & 731) != 146 || !composerImpl.b()) {
            if (content.postMatrix != null) {
                templateData = (TemplateData) content.postMatrix;
            } else {
                templateData = null;
            }
            TemplateSection.TemplateSection(modifier, templateData != null, (Function0) content.pointBuffer, (DeferredProvider) content.spareMatrix, ComposableLambdaKt.b(composerImpl, 1497237787, new NativeContainerLambda(slotContent, i2, content)), composerImpl, (i2 & 14) | 24576);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // Stores a NativeViewLambda with last argument 0 and the caller's i, while the section
            // content captured i2 instead.
            scope.d = new NativeViewLambda(modifier, content, slotContent, i, 0);
        }
    }
}
