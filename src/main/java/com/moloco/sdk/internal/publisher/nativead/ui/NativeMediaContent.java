/*
 * Composable ad icons: NativeAdIcon passes modifier and shape to ClipKt.a, combines that with the
 * click task through c_2.a, and hands it with the content string and the label "ad icon" to d_2.a.
 * The medium and large variants fix a size and corner shape, ignore the caller's modifier when
 * drawing, and delegate to NativeAdIcon with remapped changed bits.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;

import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

/**
 * Composable ad icon images for native ads.
 */
public abstract class NativeMediaContent {
    /**
     * smallIconShape (5) is used by NativeAdIconMedium and iconShape (7) by NativeAdIconLarge.
     */
    public static final RoundedCornerShape smallIconShape;
    public static final RoundedCornerShape iconShape;

    static {
        smallIconShape = RoundedCornerShapeKt.a(5);
        iconShape = RoundedCornerShapeKt.a(7);
    }

    public static void NativeAdIcon(Modifier modifier, String content, RoundedCornerShape shape, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed;
        ComposerImpl impl = composer.u(-1667627752);
        // Each of the four parameters owns a bit pair (4/2, 32/16, 256/128, 2048/1024); impl.m
        // runs only when the caller left that pair at zero.
        if ((changed & 14) == 0) {
            flags |= impl.m(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            flags |= impl.m(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.m(shape) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= impl.m(onClick) ? 2048 : 1024;
        }
        // Example: changed 0 with every impl.m false gives 2|16|128|1024 = 1170, and 1170 & 5851 =
        // 1170, so impl.b() decides; any true result breaks the match and the icon is drawn.
        if ((flags & 5851) == 1170 && impl.b()) {
            impl.j();
        } else {
            // Shifting right by 3 moves the content bits 16/32 down to 2/4, content being the
            // first argument of d_2.a.
            int iconFlags = ((flags >> 3) & 14) | 1572912;
            com.bumptech.glide.d_2.a(
                    content,
                    "ad icon",
                    com.bumptech.glide.c_2.a(ClipKt.a(modifier, shape), onClick),
                    null,
                    null,
                    null,
                    ContentScale.Companion.a,
                    0f,
                    null,
                    0,
                    impl,
                    iconFlags,
                    952
            );
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new MultiContentLambda(changed, 0, modifier, content, shape, onClick);
        }
    }

    public static void NativeAdIconMedium(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        // ORing 6 fills the modifier pair, so the caller's modifier is never checked and is
        // replaced by Modifier.Companion.a when drawing.
        int flags = changed | 6;
        ComposerImpl impl = composer.u(-157941878);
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
            Modifier sizedModifier = SizeKt.j(companion, 42);
            // Flags: content bits pass as is, 384 fills the shape pair since smallIconShape is
            // constant, and << 3 moves onClick 128/256 to 1024/2048; the modifier pair stays zero,
            // so NativeAdIcon checks sizedModifier itself.
            NativeAdIcon(
                    sizedModifier,
                    content,
                    smallIconShape,
                    onClick,
                    impl,
                    (flags & 112) | 384 | ((flags << 3) & 7168)
            );
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            // Last argument 0 here, 1 in NativeAdIconLarge.
            scope.d = new NativeAdContentLambda(resolvedModifier, content, onClick, changed, 0);
        }
    }

    /**
     * Same as NativeAdIconMedium but with size argument 64 and iconShape.
     */
    public static void NativeAdIconLarge(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed | 6;
        ComposerImpl impl = composer.u(56826208);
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
            Modifier sizedModifier = SizeKt.j(companion, 64);
            NativeAdIcon(
                    sizedModifier,
                    content,
                    iconShape,
                    onClick,
                    impl,
                    (flags & 112) | 384 | ((flags << 3) & 7168)
            );
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new NativeAdContentLambda(resolvedModifier, content, onClick, changed, 1);
        }
    }
}
