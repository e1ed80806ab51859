/*
 * Animator listener with two modes fixed by the constructor used, which is why target and view are
 * held as Object and cast per mode. Mode 0 swaps two views: when showing, it reveals the first and
 * hides the second at start; when hiding, it hides the first and restores the second at end. Mode
 * 1 keeps an ExpandableAnimState in step with the running animator and resets the holder's
 * RoundedPaths at the end.
 */
package transition.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.anim.ExpandableAnimState;

import callbacks.ExpandCallbackHolder;

import shapes.RoundedPaths;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public final boolean showing;
    public final Object view;

    public ExpandAnimatorListener(boolean showing, View obj, View obj2) {
        this.mode = 0;
        this.showing = showing;
        this.view = obj;
        this.target = obj2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Only the hiding case acts at the end: 4 is View.INVISIBLE and 0 View.VISIBLE, so
                // the second view returns fully opaque.
                if (!this.showing) {
                    ((View) this.view).setVisibility(4);
                    View view = (View) this.target;
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                }
                break;
            default:
                ((ExpandableAnimState) this.target).animState = 0;
                ((ExpandableAnimState) this.target).runningAnimator = null;
                // The holder may be null, in which case only the state fields are cleared.
                ExpandCallbackHolder expandCallbackHolder = (ExpandCallbackHolder) this.view;
                if (expandCallbackHolder != null) {
                    ((RoundedPaths) expandCallbackHolder.paths).reset();
                    break;
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // Only the showing case acts at the start: the first view becomes visible while
                // the second is made transparent and invisible.
                if (this.showing) {
                    ((View) this.view).setVisibility(0);
                    View view = (View) this.target;
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                    break;
                }
                break;
            default:
                ExpandableAnimState expandableAnimState = (ExpandableAnimState) this.target;
                // The listener is told first, and only then are animState set to 2 and the
                // animator stored.
                expandableAnimState.stateListener.onExpandChanged(0, this.showing);
                ((ExpandableAnimState) this.target).animState = 2;
                ((ExpandableAnimState) this.target).runningAnimator = animator;
                break;
        }
    }

    public ExpandAnimatorListener(ExpandableAnimState expandableAnimState, boolean z3, ExpandCallbackHolder expandCallbackHolder) {
        this.mode = 1;
        this.target = expandableAnimState;
        this.showing = z3;
        this.view = expandCallbackHolder;
    }
}
