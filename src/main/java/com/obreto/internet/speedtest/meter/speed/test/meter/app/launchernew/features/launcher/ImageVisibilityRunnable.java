/*
 * Runnable that applies one action to an ImageView, chosen by mode. Mode 0 makes the view VISIBLE
 * and mode 1 makes it GONE. Modes 2 to 4 and any other value pass the view to static helpers of
 * other classes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.widget.ImageView;

import com.dortalor.sdk.ik_sdk.show.n1_2;
import com.dortalor.sdk.ik_sdk.show.r1;

public final class ImageVisibilityRunnable implements Runnable {
    public final int mode;
    public final ImageView imageView;
    
    public ImageVisibilityRunnable(final ImageView imageView, int n) {
        this.mode = n;
        this.imageView = imageView;
    }
    
    public final void run() {
        // Any mode outside 0 to 4, including negative values, reaches default and goes to r1.b.
        switch (this.mode) {
            case 0: {
                this.imageView.setVisibility(0);
                return;
            }
            case 1: {
                this.imageView.setVisibility(8);
                return;
            }
            case 2: {
                n1_2.a(this.imageView);
                return;
            }
            case 3: {
                n1_2.b(this.imageView);
                return;
            }
            case 4: {
                r1.a(this.imageView);
                return;
            }
            default: {
                r1.b(this.imageView);
                return;
            }
        }
    }
}
