/*
 * Renders ad text in the Inter family for native ad templates. interFamily is built once at class
 * load from the single inter_regular font. AdText folds each argument's change bits into one mask,
 * applies its three defaults, then either skips or calls TextKt.b with a c_2.a-wrapped modifier
 * and that family.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.ironsource.sdk.mediation.R;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

import util.ListUtils;

public abstract class NativeText {
    public static final FontListFontFamily interFamily;

    static {
        Font[] fontArr = new Font[1];
        fontArr[0] = FontKt.a(R.font.inter_regular);
        interFamily = new FontListFontFamily(ListUtils.listOf(fontArr));
    }

    /**
     * Change groups in i2 are modifier 14, text 112, color 896, maxLines 7168, fontWeight 57344,
     * fontSize 458752 and listener 3670016. A defaulted parameter's group is set to 6 directly.
     * Any other group the caller left zero gets the high or low value from m, s or r.
     */
    public static final void AdText(Modifier modifier, String text, long color, int maxLines, FontWeight fontWeight, long fontSize, DispatchTask onVisibilityListener, Composer composer, int i2, int i3) {
        int defaultsChanged;
        ComposerImpl composerImpl = composer.u(-593958101);
        // i3 marks the parameters that take their default value.
        int i5 = i3 & 1;
        if (i5 != 0) {
            defaultsChanged = i2 | 6;
        } else if ((i2 & 14) == 0) {
            defaultsChanged = i2 | (composerImpl.m(modifier) ? 4 : 2);
        } else {
            defaultsChanged = i2;
        }
        if ((i2 & 112) == 0) {
            defaultsChanged |= composerImpl.m(text) ? 32 : 16;
        }
        int i6 = 128;
        int i7 = i3 & 4;
        if (i7 != 0) {
            defaultsChanged |= 384;
        } else if ((i2 & 896) == 0) {
            if (composerImpl.s(color)) {
                i6 = 256;
            }
            defaultsChanged |= i6;
        }
        int i8 = 1024;
        int i9 = i3 & 8;
        if (i9 != 0) {
            defaultsChanged |= 3072;
        } else if ((i2 & 7168) == 0) {
            if (composerImpl.r(maxLines)) {
                i8 = 2048;
            }
            defaultsChanged |= i8;
        }
        if ((57344 & i2) == 0) {
            defaultsChanged |= composerImpl.m(fontWeight) ? 16384 : 8192;
        }
        if ((458752 & i2) == 0) {
            defaultsChanged |= composerImpl.s(fontSize) ? 131072 : 65536;
        }
        if ((3670016 & i2) == 0) {
            defaultsChanged |= composerImpl.m(onVisibilityListener) ? 1048576 : 524288;
        }
        // 599186 is 2 in all seven groups, and 2995931 keeps bit 0 plus each group's checked bits.
        // The body is skipped only when every group reads 2, bit 0 is clear and b() is true.
        if ((2995931 & defaultsChanged) != 599186 || !composerImpl.b()) {
            // Example: i3 = 9 sets modifier to Modifier.Companion.a and maxLines to 1, while color
            // stays as passed.
            if (i5 != 0) {
                modifier = Modifier.Companion.a;
            }
            if (i7 != 0) {
                color = Color.h;
            }
            if (i9 != 0) {
                maxLines = 1;
            }
            Modifier trackedModifier = com.bumptech.glide.c_2.a(modifier, onVisibilityListener);
            // The mask is reordered for TextKt.b: text moves from 112 to 14 by >>3, fontWeight
            // from 57344 to 458752 by <<3, fontSize from 458752 to 7168 by >>6, and color stays at
            // 896. 14155776 sets the groups of interFamily and TextUnitKt.b(0). In the second mask
            // maxLines keeps its 7168 position.
            TextKt.b(text, trackedModifier, color, fontSize, null, fontWeight, interFamily, TextUnitKt.b(0), null, null, 0L, 2, false, maxLines, null, null, composerImpl, ((defaultsChanged >> 3) & 14) | 14155776 | (defaultsChanged & 896) | ((defaultsChanged >> 6) & 7168) | ((defaultsChanged << 3) & 458752), (defaultsChanged & 7168) | 48, 55056);
        } else {
            composerImpl.j();
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // Captures the values after defaults, together with the original i3, so its bits still
            // mark which ones were defaulted.
            scope.d = new TextContentLambda(modifier, text, color, maxLines, fontWeight, fontSize, onVisibilityListener, i2, i3);
        }
    }
}
