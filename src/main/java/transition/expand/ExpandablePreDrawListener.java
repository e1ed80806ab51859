/*
 * One-shot pre-draw hook that lets an ExpandableBehavior act once layout is done: it unregisters
 * itself, and only if behavior.a still equals the targetState captured at construction does it
 * call w with the button, the anchor view, the button's o.b value and false.
 */
package transition.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import widget.FloatingActionButtonRef;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final FloatingActionButtonRef fab;
    public final View anchorView;
    public final int targetState;

    public ExpandablePreDrawListener(ExpandableBehavior expandableBehavior, View view, int i9, FloatingActionButtonRef floatingActionButtonRef) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.targetState = i9;
        this.fab = floatingActionButtonRef;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.anchorView;
        // Removing itself before anything else means the hook runs for a single frame only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.targetState) {
            FloatingActionButtonRef floatingActionButtonRef = this.fab;
            // The same object is cast to View and to FloatingActionButton, so it must be a
            // FloatingActionButton or a ClassCastException follows.
            expandableBehavior.w((View) floatingActionButtonRef, view, ((FloatingActionButton) floatingActionButtonRef).o.b, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
