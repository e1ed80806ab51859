/*
 * Composable call-to-action buttons. NativeAdButton builds colors from AdColors.background, wraps
 * a ButtonLabelContent made from content, fontSize and flags as a composable lambda, and passes
 * both with onClick, modifier, shape and buttonPadding to ButtonKt.a. NativeAdButtonFullWidth and
 * NativeAdSmallButton pick a shape, text size and sized modifier from the static fields and
 * delegate to it; only the small button keeps the caller's modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

import com.moloco.sdk.internal.AdColors;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

/**
 * Composable call-to-action buttons for native ads.
 */
public abstract class NativeTextContent {
    /**
     * buttonShape and buttonTextSize serve the small button; buttonRectangleShape and
     * buttonTextSizeLarge serve the full-width one; buttonPadding is shared by every
     * NativeAdButton.
     */
    public static final RoundedCornerShape buttonShape;
    public static final long buttonTextSize;
    public static final RectangleShapeKt$RectangleShape$1 buttonRectangleShape;
    public static final long buttonTextSizeLarge;
    public static final PaddingValuesImpl buttonPadding;

    static {
        buttonShape = RoundedCornerShapeKt.a(3);
        buttonTextSize = TextUnitKt.b(10);
        buttonRectangleShape = RectangleShapeKt.a;
        buttonTextSizeLarge = TextUnitKt.b(12);
        buttonPadding = PaddingKt.a(10, 2);
    }

    public static void NativeAdButton(Modifier modifier, Shape shape, long fontSize, String content, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed;
        ComposerImpl impl = composer.u(1094522399);
        // Five bit pairs here (4/2 up to 16384/8192); fontSize, a long, is checked with impl.s
        // rather than impl.m.
        if ((changed & 14) == 0) {
            flags |= impl.m(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            flags |= impl.m(shape) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.s(fontSize) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= impl.m(content) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            flags |= impl.m(onClick) ? 16384 : 8192;
        }
        // Example: changed 0 and every check false give 2|16|128|1024|8192 = 9362, which 46811
        // masks back to 9362, so impl.b() decides.
        if ((flags & 46811) == 9362 && impl.b()) {
            impl.j();
        } else {
            ButtonColors colors = ButtonDefaults.b(AdColors.background, Color.d, impl, 4);
            ComposableLambdaImpl buttonContent = ComposableLambdaKt.b(impl, -521282033, new ButtonLabelContent(content, fontSize, flags));
            // The shifts move modifier bits 2/4 to 16/32, onClick bits 8192/16384 to 2/4 and shape
            // bits 16/32 to 65536/131072, matching the positions of onClick, modifier and shape in
            // this call.
            ButtonKt.a(onClick, modifier, false, null, null, shape, null, colors, buttonPadding, buttonContent, impl, 905969664 | ((flags << 3) & 112) | ((flags >> 12) & 14) | ((flags << 12) & 458752), 92);
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new ShapedContentLambda(modifier, shape, fontSize, content, onClick, changed);
        }
    }

    public static void NativeAdButtonFullWidth(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        // ORing 6 fills the modifier pair; the caller's modifier is dropped for drawing in favor
        // of SizeKt.g over SizeKt.f of Modifier.Companion.a with 33.
        int flags = changed | 6;
        ComposerImpl impl = composer.u(-1543437540);
        if ((changed & 112) == 0) {
            flags |= impl.m(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.m(onClick) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if ((flags & 731) == 146 && impl.b()) {
            impl.j();
            resolvedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fullWidth = SizeKt.g(SizeKt.f(companion), 33);
            // 432 fills the shape and fontSize pairs (16|32 and 128|256) because both are
            // constants; << 6 moves content 16/32 to 1024/2048 and onClick 128/256 to 8192/16384.
            // The modifier pair stays zero, so NativeAdButton checks the new modifier.
            NativeAdButton(
                    fullWidth,
                    buttonRectangleShape,
                    buttonTextSizeLarge,
                    content,
                    onClick,
                    impl,
                    432 | ((flags << 6) & 7168) | ((flags << 6) & 57344)
            );
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new SwitchableContentLambda(resolvedModifier, content, onClick, changed, 0);
        }
    }

    public static void NativeAdSmallButton(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed;
        ComposerImpl impl = composer.u(-351227506);
        // Unlike the full-width variant, this checks the caller's modifier and builds on it with
        // SizeKt.k and 94, 30.
        if ((changed & 14) == 0) {
            flags |= impl.m(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            flags |= impl.m(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.m(onClick) ? 256 : 128;
        }
        if ((flags & 731) == 146 && impl.b()) {
            impl.j();
        } else {
            Modifier sizedModifier = SizeKt.k(modifier, 94, 30);
            // Same flag mapping as the full-width call, with buttonShape and buttonTextSize as the
            // fixed pair.
            NativeAdButton(
                    sizedModifier,
                    buttonShape,
                    buttonTextSize,
                    content,
                    onClick,
                    impl,
                    432 | ((flags << 6) & 7168) | ((flags << 6) & 57344)
            );
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            // Last argument 1 here and 0 in the full-width variant; the caller's modifier is
            // stored on both paths.
            scope.d = new SwitchableContentLambda(modifier, content, onClick, changed, 1);
        }
    }
}
