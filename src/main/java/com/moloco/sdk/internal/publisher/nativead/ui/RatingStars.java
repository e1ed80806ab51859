/*
 * Draws a five-star rating as a row of tinted star icons. LargeRating and SmallRating each replace
 * the passed modifier with Modifier.Companion.a and give it to SizeKt.g with 15 or 12. They then
 * delegate to RatingRow, which attaches the visibility listener through c_2.a, lays out a row and
 * calls RatingStar once per slot. Each function ends by storing a lambda of its arguments in the
 * scope from X() when that scope is non-null.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.ironsource.sdk.mediation.R;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

import kotlin.jvm.functions.Function0;

public abstract class RatingStars {
    /**
     * Tints picked by RatingStar's filled flag; both are computed once when the class loads.
     */
    public static final long ratingActiveColor = ColorKt.c(4294952704L);
    public static final long ratingInactiveColor = ColorKt.c(4292467161L);

    public static final void LargeRating(Modifier modifier, int rating, DispatchTask onVisibilityListener, Composer composer, int i) {
        ComposerImpl composerImpl = composer.u(-1212391577);
        // Groups are modifier 14, rating 112, star count 896 and listener 7168. The modifier group
        // is fixed at 6 because the body replaces modifier. Rating and listener get 32/16 and
        // 2048/1024 from r and m when the caller left them zero.
        int i2 = i | 6;
        if ((i & 112) == 0) {
            i2 |= composerImpl.r(rating) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            // r(5) fills the third group from the constant star count, the same 5 that bounds
            // RatingRow's loop.
            i2 |= composerImpl.r(5) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.m(onVisibilityListener) ? 2048 : 1024;
        }
        // 1170 is 2 in each of the four groups (2 + 16 + 128 + 1024), and 5851 also keeps bit 0.
        // Skipping therefore needs all four groups at 2 and b() true.
        if ((i2 & 5851) != 1170 || !composerImpl.b()) {
            Modifier.Companion companion = Modifier.Companion.a;
            modifier = companion;
            // i2 & 8176 keeps the rating, count and listener groups but clears the modifier group,
            // since RatingRow receives a new sized modifier.
            RatingRow(SizeKt.g(modifier, 15), rating, onVisibilityListener, composerImpl, i2 & 8176);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The last argument is 2 here, 0 in RatingRow and 1 in SmallRating. Each stores the
            // caller's i rather than the computed i2.
            scope.d = new ComposeDispatchLambda(modifier, rating, onVisibilityListener, i, 2);
        }
    }

    /**
     * Unlike the two wrappers, keeps the modifier it is given, tests it through m, and wraps it
     * with the listener via c_2.a before building the row.
     */
    public static final void RatingRow(Modifier modifier, int rating, DispatchTask onVisibilityListener, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = composer.u(1486822776);
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.m(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.r(rating) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.r(5) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.m(onVisibilityListener) ? 2048 : 1024;
        }
        if ((i2 & 5851) != 1170 || !composerImpl.b()) {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier trackedModifier = com.bumptech.glide.c_2.a(modifier, onVisibilityListener);
            composerImpl.C(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composerImpl);
            int i3 = 1;
            composerImpl.C(-1323940314);
            Density density = (Density) composerImpl.w(CompositionLocalsKt.e);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.w(CompositionLocalsKt.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.w(CompositionLocalsKt.o);
            ComposeUiNode.M7.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            ComposableLambdaImpl rowContent = LayoutKt.a(trackedModifier);
            composerImpl.i();
            if (composerImpl.O) {
                composerImpl.I(function0);
            } else {
                composerImpl.e();
            }
            composerImpl.x = false;
            Updater.a(composerImpl, measurePolicy, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, density, ComposeUiNode.Companion.d);
            Updater.a(composerImpl, layoutDirection, ComposeUiNode.Companion.f);
            android.support.v4.media.a_2.z(0, rowContent, android.support.v4.media.a_2.f(composerImpl, viewConfiguration, ComposeUiNode.Companion.g, composerImpl), composerImpl, 2058660585);
            composerImpl.C(-678309503);
            composerImpl.C(1352836544);
            // Five stars; the first `rating` of them are filled.
            while (true) {
                // Example: rating 3 gives filled, filled, filled, empty, empty. Only i3 <= rating
                // is tested, so rating 0 or below leaves all five empty and any rating of 5 or
                // more fills all five.
                RatingStar(null, i3 <= rating, composerImpl, 0);
                // The C(465537831) and V(false) pair runs on every pass, including the fifth,
                // where no spacer is emitted.
                composerImpl.C(465537831);
                // Spacers go only between stars, four for five stars.
                if (i3 != 5) {
                    SpacerKt.a(composerImpl, SizeKt.n(companion, 1));
                }
                composerImpl.V(false);
                if (i3 == 5) {
                    break;
                }
                i3++;
            }
            android.support.v4.media.a_2.B(composerImpl, false, false, false, true);
            composerImpl.V(false);
            composerImpl.V(false);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposeDispatchLambda(modifier, rating, onVisibilityListener, i, 0);
        }
    }

    /**
     * The modifier group is fixed at 6 and the argument is replaced by Modifier.Companion.a;
     * RatingRow passes null here. The filled group gets 32 or 16 from o(filled).
     */
    public static final void RatingStar(Modifier modifier, boolean filled, Composer composer, int i) {
        ComposerImpl composerImpl = composer.u(-55628371);
        int i3 = i | 6;
        if ((i & 112) == 0) {
            i3 |= composerImpl.o(filled) ? 32 : 16;
        }
        if ((91 & i3) != 18 || !composerImpl.b()) {
            modifier = Modifier.Companion.a;
            // Every star uses the moloco_star drawable and the string "rating star"; only the tint
            // differs. (i3 << 6) & 896 moves the modifier group from 14 to 896, matching
            // IconKt.a's third argument.
            IconKt.a(PainterResources_androidKt.a(R.drawable.moloco_star, composerImpl), "rating star", modifier, filled ? ratingActiveColor : ratingInactiveColor, composerImpl, ((i3 << 6) & 896) | 56);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ThemedLambda(modifier, filled, i);
        }
    }

    /**
     * Same as LargeRating, except that 12 goes to SizeKt.g and the stored lambda's last argument
     * is 1.
     */
    public static final void SmallRating(Modifier modifier, int rating, DispatchTask onVisibilityListener, Composer composer, int i) {
        ComposerImpl composerImpl = composer.u(-703361853);
        int i2 = i | 6;
        if ((i & 112) == 0) {
            i2 |= composerImpl.r(rating) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.r(5) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.m(onVisibilityListener) ? 2048 : 1024;
        }
        if ((i2 & 5851) != 1170 || !composerImpl.b()) {
            Modifier.Companion companion = Modifier.Companion.a;
            modifier = companion;
            RatingRow(SizeKt.g(modifier, 12), rating, onVisibilityListener, composerImpl, i2 & 8176);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposeDispatchLambda(modifier, rating, onVisibilityListener, i, 1);
        }
    }
}
