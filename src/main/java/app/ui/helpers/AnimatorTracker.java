/*
 * Keeps a list of entries, each pairing a state array with an animator. addAnimator wraps both in
 * an entry, attaches the one shared listener to the animator, and appends the entry in call order.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;

import app.animation.ModeAnimatorListener;
import app.nativead.NativeAdRenderer;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList entries = new ArrayList();
    public ValueAnimator animator = null;
    public final ModeAnimatorListener listener = new ModeAnimatorListener(this, 7);

    public final void addAnimator(int[] states, ValueAnimator valueAnimator) {
        NativeAdRenderer entry = new NativeAdRenderer(21, states, valueAnimator);
        valueAnimator.addListener(this.listener);
        // No duplicate check is made, so each call appends exactly one entry.
        this.entries.add(entry);
    }
}
