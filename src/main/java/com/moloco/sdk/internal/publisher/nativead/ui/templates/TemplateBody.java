/*
 * Renders a template body by delegating to TemplateSection. Body reads three fields of the
 * CanvasTransform: postMatrix as TemplateData, pointBuffer as Function0 and spareMatrix as
 * DeferredProvider. It gives the section a NativeContainerContent built from the same transform as
 * its content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.network.DeferredProvider;

import com.moloco.sdk.internal.publisher.nativead.ui.VastRenderContentLambda;

import kotlin.jvm.functions.Function0;

public abstract class TemplateBody {
    public static final float bodyPadding = 18;
    public static final float bodySpacing = 10;

    public static final void Body(Modifier modifier, CanvasTransform content, Composer composer, int i) {
        int i2;
        TemplateData templateData;
        ComposerImpl composerImpl = composer.u(-587231105);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.m(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.m(content) ? 32 : 16;
        }
        if ((i2 & 91) != 18 || !composerImpl.b()) {
            // showBadge is true exactly when postMatrix is non-null. A non-null value that is not
            // a TemplateData fails the cast.
            if (content.postMatrix != null) {
                templateData = (TemplateData) content.postMatrix;
            } else {
                templateData = null;
            }
            // (i2 & 14) | 24576 forwards only the modifier group and fixes the fifth (content)
            // group at 6. The three middle groups stay zero for TemplateSection to fill.
            TemplateSection.TemplateSection(modifier, templateData != null, (Function0) content.pointBuffer, (DeferredProvider) content.spareMatrix, ComposableLambdaKt.b(composerImpl, -1539248350, new NativeContainerContent(content)), composerImpl, (i2 & 14) | 24576);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new VastRenderContentLambda(modifier, content, i, 2);
        }
    }
}
