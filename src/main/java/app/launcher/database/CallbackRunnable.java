/*
 * Wraps one deferred call as a Runnable. A constructor stores an action code, an int and a target
 * object, and run() later casts the target to the type that action expects and hands it the int.
 * Action 0 deletes the widget row whose id is the int through the app database, and the other
 * actions pass the int to a method of the target's library class. Nothing runs until run() is
 * called, and a target of the wrong type for its action fails there with a ClassCastException.
 */
package app.launcher.database;

import android.content.Context;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.D1;
import com.inmobi.media.D5;
import com.inmobi.media.s1_2;
import com.inmobi.media.u_2;
import com.inmobi.media.w5;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.BelbeTec;

import io.bidmachine.media3.exoplayer.AudioFocusManager;

public final class CallbackRunnable implements Runnable {
    public final int action;
    public final int value;
    public final Object target;

    /**
     * Fixes the action at 9, so run() always routes the int to u_2.b with this target.
     */
    public CallbackRunnable(int value, s1_2 target) {
        this.action = 9;
        this.value = value;
        this.target = target;
    }

    public CallbackRunnable(Object target, int value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    // Dispatches the int value to the target chosen by the action.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The target's context field supplies the Context that opens the database, and
                // value is the widget id to delete.
                BelbeTec.getDatabase((Context) ((AdCallback) this.target).context).widgetDao().delete(value);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.target).b(value);
                return;
            case 2:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.target, value);
                return;
            case 3:
                com.applovin.impl.sdk.h.b((com.applovin.impl.sdk.h.a_2) this.target, value);
                return;
            case 4:
                MaxAdPlacer.a((MaxAdPlacer) this.target, value);
                return;
            case 5:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // When the view reference is empty, nothing is done and the int is dropped rather
                // than kept for later.
                if (view != null) {
                    sideSheetBehavior.z(view, value, false);
                    return;
                }
                return;
            case 6:
                AudioFocusManager.a_2.a((AudioFocusManager.a_2) this.target, value);
                return;
            case 7:
                D1.x((D1) this.target, value);
                return;
            case 8:
                D5.a((D5) this.target, value);
                return;
            case 9:
                u_2.b(value, (s1_2) this.target);
                return;
            // Any action other than 0 to 9, negatives included, ends here, so the target must then
            // be a w5.
            default:
                w5.a((w5) this.target, value);
                return;
        }
    }
}
