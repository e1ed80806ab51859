/*
 * Animation listener that reports the end of a click animation to its owner; start and repeat
 * events are ignored.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.view.animation.Animation;

import listener.ClickAnimTarget;

public final class ClickAnimationListener implements Animation.AnimationListener {

    public final ClickAnimTarget owner;
    /**
     * Set by the creator, but every value, including ones other than 0 and 1, ends in the same
     * owner callback.
     */
    public final int type;

    public ClickAnimationListener(ClickAnimTarget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    private void ignoreAnimationA(Animation animation) {
    }

    private void ignoreAnimationB(Animation animation) {
    }

    private void ignoreAnimationC(Animation animation) {
    }

    private void ignoreAnimationD(Animation animation) {
    }

    private void ignoreAnimationE(Animation animation) {
    }

    private void ignoreAnimationF(Animation animation) {
    }

    /**
     * Runs when the animation finishes playing, so the owner's onClickAnimationEnd fires after the
     * animation and not at its start.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        switch (type) {
            case 0 -> owner.onClickAnimationEnd();
            case 1 -> owner.onClickAnimationEnd();
            default -> owner.onClickAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
