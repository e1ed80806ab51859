/*
 * Composable text pieces of a native ad, a sponsored label plus title, body, caption and headline,
 * each drawn through NativeText.AdText. Every function merges the caller's changed bits with
 * impl.m results into flags, calls impl.j() instead of drawing when a mask test matches and
 * impl.b() is true, and otherwise calls AdText. On both paths a non-null scope from impl.X() gets
 * a lambda holding the original arguments.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.ironsource.sdk.mediation.R;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

/**
 * Composable text elements for native ads.
 */
public abstract class NativeImageContent {
    /**
     * Despite its name, this colors the title, body, caption and headline text; SponsoredLabel
     * passes its own literal.
     */
    public static final long sponsoredTextColor;
    public static final FontWeight regularWeight;
    public static final FontWeight semiBoldWeight;

    static {
        sponsoredTextColor = ColorKt.c(0xff505050L);
        semiBoldWeight = FontWeight.e;
        regularWeight = FontWeight.b;
    }

    public static void SponsoredLabel(Modifier modifier, Composer composer, int changed) {
        int flags = changed;
        ComposerImpl impl = composer.u(1361412042);
        // impl.m(modifier) is consulted only when the caller left the modifier bits (mask 14) at
        // zero; true adds 4, false adds 2.
        if ((changed & 14) == 0) {
            flags |= impl.m(modifier) ? 4 : 2;
        }
        // Example: changed 0 and impl.m false give flags 2, and 2 & 11 is 2, so impl.b() decides;
        // impl.m true gives 4, 4 & 11 is 0, and AdText always runs.
        if ((flags & 11) == 2 && impl.b()) {
            impl.j();
        } else {
            String sponsoredText = StringResources_androidKt.a(R.string.moloco_sponsored, impl);
            long fontSize = TextUnitKt.b(8);
            NativeText.AdText(modifier, sponsoredText, ColorKt.c(0xff969696L), 0, regularWeight, fontSize, null, impl, (flags & 14) | 1794432, 8);
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            // Gets the caller's changed, not flags, and is stored whether or not drawing was
            // skipped.
            scope.d = new ActivityContentLambda(modifier, changed, 0);
        }
    }

    public static void NativeAdTitle(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        // ORing 6 fills both modifier bits, so modifier never reaches impl.m; drawing and the
        // stored lambda use Modifier.Companion.a, not the caller's modifier, except on the
        // impl.j() path.
        int flags = changed | 6;
        ComposerImpl impl = composer.u(-2133307061);
        if ((changed & 112) == 0) {
            flags |= impl.m(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.m(onClick) ? 256 : 128;
        }
        Modifier resolvedModifier;
        // Example: changed 0 with both impl.m calls false gives 6|16|128 = 150, and 150 & 731 =
        // 146, so impl.b() decides; if content reports true, flags is 166, 166 & 731 = 130, and
        // AdText runs.
        if ((flags & 731) == 146 && impl.b()) {
            impl.j();
            resolvedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            long fontSize = TextUnitKt.b(10);
            // (flags << 12) & 3670016 moves the onClick bits 128/256 to 524288/1048576; the
            // content bits (mask 112) stay put, as content is AdText's second argument here too.
            NativeText.AdText(companion, content, sponsoredTextColor, 0, regularWeight, fontSize, onClick, impl, (flags & 14) | 221568 | (flags & 112) | ((flags << 12) & 3670016), 8);
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            // The last argument differs per function: 2 here, 3 for body, 4 for caption, 5 for
            // headline.
            scope.d = new NativeAdContentLambda(resolvedModifier, content, onClick, changed, 2);
        }
    }

    /**
     * Same steps as NativeAdTitle, with size argument 12 and lambda tag 3.
     */
    public static void NativeAdBody(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed | 6;
        ComposerImpl impl = composer.u(-1732997877);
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
            long fontSize = TextUnitKt.b(12);
            NativeText.AdText(companion, content, sponsoredTextColor, 0, regularWeight, fontSize, onClick, impl, (flags & 14) | 221568 | (flags & 112) | ((flags << 12) & 3670016), 8);
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new NativeAdContentLambda(resolvedModifier, content, onClick, changed, 3);
        }
    }

    public static void NativeAdCaption(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed | 6;
        ComposerImpl impl = composer.u(93565948);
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
            long fontSize = TextUnitKt.b(12);
            // Caption and headline use semiBoldWeight instead of regularWeight; caption keeps size
            // 12 like the body, headline uses 15.
            NativeText.AdText(companion, content, sponsoredTextColor, 0, semiBoldWeight, fontSize, onClick, impl, (flags & 14) | 221568 | (flags & 112) | ((flags << 12) & 3670016), 8);
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new NativeAdContentLambda(resolvedModifier, content, onClick, changed, 4);
        }
    }

    public static void NativeAdHeadline(Modifier modifier, String content, DispatchTask onClick, Composer composer, int changed) {
        int flags = changed | 6;
        ComposerImpl impl = composer.u(278499386);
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
            long fontSize = TextUnitKt.b(15);
            NativeText.AdText(companion, content, sponsoredTextColor, 0, semiBoldWeight, fontSize, onClick, impl, (flags & 14) | 221568 | (flags & 112) | ((flags << 12) & 3670016), 8);
            resolvedModifier = companion;
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new NativeAdContentLambda(resolvedModifier, content, onClick, changed, 5);
        }
    }
}
