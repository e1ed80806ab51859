/*
 * Receives each ValueAnimator update and forwards it, together with the stored SuperGaugeView, to
 * one of five static SuperGaugeView update methods. The selector chooses which one, so a single
 * class serves several gauge animations.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.animation.ValueAnimator;

public final class GaugeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Values 0 to 3 select the named cases. Any other value, such as 4, falls to
     * animateTo$lambda$7$lambda$6.
     */
    public final int selector;
    public final SuperGaugeView gaugeView;

    public GaugeAnimationListener(SuperGaugeView superGaugeView, int i) {
        this.selector = i;
        this.gaugeView = superGaugeView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs once per animation frame, so the chosen handler is called repeatedly for as long as
        // the animator runs.
        switch (this.selector) {
            case 0:
                SuperGaugeView.animateTo$lambda$5$lambda$4(this.gaugeView, valueAnimator);
                return;
            case 1:
                SuperGaugeView.animateFrom$lambda$2$lambda$0(this.gaugeView, valueAnimator);
                return;
            case 2:
                SuperGaugeView.animateTo$lambda$9$lambda$8(this.gaugeView, valueAnimator);
                return;
            case 3:
                SuperGaugeView.animateTo$lambda$10$lambda$9(this.gaugeView, valueAnimator);
                return;
            default:
                SuperGaugeView.animateTo$lambda$7$lambda$6(this.gaugeView, valueAnimator);
                return;
        }
    }
}
