/*
 * Lays out a medium template by passing its TemplateContent, which is a CanvasTransform, to
 * TemplateCard.Frame. The slot is a NativeMediumContent built from that same content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.internal.publisher.nativead.ui.VastRenderContentLambda;

public abstract class TemplateContainer {

    public static final void TemplateContainer(Modifier modifier, TemplateContent content, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = composer.u(1175925456);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.m(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.m(content) ? 32 : 16;
        }
        if ((i2 & 91) == 18 && composerImpl.b()) {
            composerImpl.j();
        } else {
            // The modifier and content groups pass through unchanged. The slot group is fixed at
            // 384, which is 6 shifted into the third group.
            TemplateCard.Frame(modifier, content, ComposableLambdaKt.b(composerImpl, 926111707, new NativeMediumContent(content)), composerImpl, (i2 & 14) | 384 | (i2 & 112));
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The last argument is 1 here; TemplateBody.Body uses 2.
            scope.d = new VastRenderContentLambda(modifier, content, i, 1);
        }
    }
}
