/*
 * Draws a template section: a column with the sectionBackground fill, an optional header row, then
 * the caller's content. The column's modifier chains the background, the visibility listener via
 * c_2.a, and IntrinsicKt.a on top of the caller's modifier. The header row appears when a badge is
 * requested or a privacy click handler is given. It holds the AdImage badge, then a spacer from
 * rowScopeInstance.a and the privacy button. The content lambda receives the column scope and
 * whether the header was drawn.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.network.DeferredProvider;

import com.moloco.sdk.internal.publisher.nativead.ui.AdImage;
import com.moloco.sdk.internal.publisher.nativead.ui.PrivacyIconKt;

import kotlin.jvm.functions.Function0;

public abstract class TemplateSection {
    /**
     * One fill color shared by every section, set from Color.d once at class load.
     */
    public static final long sectionBackground;

    static {
        int i = Color.i;
        sectionBackground = Color.d;
    }

    /**
     * Groups are modifier 14, showBadge 112, handler 896, listener 7168 and content 57344. 46811
     * and 9362 form the five-group skip test, with 9362 being 2 in each group.
     */
    public static final void TemplateSection(Modifier modifier, boolean showBadge, Function0 function0, DeferredProvider onVisibilityListener, ComposableLambdaImpl content, Composer composer, int i) {
        int i2;
        // The alias is used while drawing; the stored restart lambda captures function0, which
        // holds the same reference.
        Function0 privacyClickHandler = function0;
        ComposerImpl composerImpl = composer.u(-1638392357);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.m(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.o(showBadge) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.m(privacyClickHandler) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.m(onVisibilityListener) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= composerImpl.m(content) ? 16384 : 8192;
        }
        if ((46811 & i2) == 9362 && composerImpl.b()) {
            composerImpl.j();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Shape shape = RectangleShapeKt.a;
            // Chain order: the background goes on the caller's modifier first, then c_2.a with the
            // listener, then IntrinsicKt.a around both.
            Modifier columnModifier = IntrinsicKt.a(com.bumptech.glide.c_2.a(BackgroundKt.a(modifier, sectionBackground, shape), onVisibilityListener));
            Arrangement.HorizontalOrVertical arrangement = Arrangement.e;
            composerImpl.C(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement, Alignment.Companion.l, composerImpl);
            composerImpl.C(-1323940314);
            Density density = (Density) composerImpl.w(CompositionLocalsKt.e);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.w(CompositionLocalsKt.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.w(CompositionLocalsKt.o);
            ComposeUiNode.M7.getClass();
            Function0 function02 = ComposeUiNode.Companion.b;
            ComposableLambdaImpl columnContent = LayoutKt.a(columnModifier);
            composerImpl.i();
            // Node step: I(function02) runs when O is set and e() otherwise. The measure policy,
            // density and layout direction are then written through Updater.a in that order.
            if (composerImpl.O) {
                composerImpl.I(function02);
            } else {
                composerImpl.e();
            }
            composerImpl.x = false;
            Updater.a(composerImpl, columnPolicy, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, density, ComposeUiNode.Companion.d);
            Updater.a(composerImpl, layoutDirection, ComposeUiNode.Companion.f);
            android.support.v4.media.a_2.z(0, columnContent, android.support.v4.media.a_2.f(composerImpl, viewConfiguration, ComposeUiNode.Companion.g, composerImpl), composerImpl, 2058660585);
            composerImpl.C(-1163856341);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The header row is shown only when it has something to hold.
            boolean hasHeader = showBadge || privacyClickHandler != null;
            composerImpl.C(1804900447);
            if (hasHeader) {
                // The header row uses SizeKt.g with 20 and the same Row setup as RatingRow,
                // reusing function02 for its node step.
                Modifier rowModifier = SizeKt.g(companion, 20);
                composerImpl.C(693286680);
                MeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composerImpl);
                composerImpl.C(-1323940314);
                Density density2 = (Density) composerImpl.w(CompositionLocalsKt.e);
                LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl.w(CompositionLocalsKt.k);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl.w(CompositionLocalsKt.o);
                ComposableLambdaImpl rowContent = LayoutKt.a(rowModifier);
                composerImpl.i();
                if (composerImpl.O) {
                    composerImpl.I(function02);
                } else {
                    composerImpl.e();
                }
                composerImpl.x = false;
                Updater.a(composerImpl, rowPolicy, ComposeUiNode.Companion.e);
                Updater.a(composerImpl, density2, ComposeUiNode.Companion.d);
                Updater.a(composerImpl, layoutDirection2, ComposeUiNode.Companion.f);
                android.support.v4.media.a_2.z(0, rowContent, android.support.v4.media.a_2.f(composerImpl, viewConfiguration2, ComposeUiNode.Companion.g, composerImpl), composerImpl, 2058660585);
                composerImpl.C(-678309503);
                RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                composerImpl.C(-151778956);
                // Example: showBadge true with a null handler gives a row holding only the badge.
                // showBadge false with a handler gives only the spacer and button.
                if (showBadge) {
                    AdImage.Image(PaddingKt.j(companion, 1, 1, 0.0f, 0.0f, 12), composerImpl, 0);
                }
                // V(false) follows C(-151778956) on both branches of the badge test.
                composerImpl.V(false);
                composerImpl.C(1804900758);
                if (privacyClickHandler != null) {
                    SpacerKt.a(composerImpl, rowScopeInstance.a(companion, true));
                    // (i2 >> 3) & 112 moves the handler group from 896 to 112, the slot of the
                    // button's second argument.
                    PrivacyIconKt.PrivacyIconButton(null, privacyClickHandler, composerImpl, (i2 >> 3) & 112);
                }
                android.support.v4.media.a_2.B(composerImpl, false, false, false, true);
                composerImpl.V(false);
                composerImpl.V(false);
            }
            // Runs even when hasHeader is false, so C(1804900447) is always followed by this
            // V(false).
            composerImpl.V(false);
            // (i2 >> 6) & 896 moves the content group from 57344 to 896, and 6 fixes the scope
            // group. Content gets the same hasHeader value that decided whether the row was drawn.
            content.V(columnScopeInstance, Boolean.valueOf(hasHeader), composerImpl, ((i2 >> 6) & 896) | 6);
            android.support.v4.media.a_2.B(composerImpl, false, false, true, false);
            composerImpl.V(false);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // Captures the five arguments, with function0 as given, and no mask.
            scope.d = new TemplateLambda(modifier, showBadge, function0, onVisibilityListener, content);
        }
    }
}
