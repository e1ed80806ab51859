/*
 * Implements several unrelated callback interfaces in one class. Each interface method casts
 * target to the type that method needs and passes it, with the int value, to one static or
 * instance routine. Which interface method a caller uses decides what target must be; a mismatch
 * throws ClassCastException at the cast.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.utils.ThrowableRunnable;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

// Shared callback: target and value are passed on to whichever interface method gets called;
// mode only selects the work done by run().
public final class MultiTaskCallback implements actions.Action, AccessibilityViewCommand, ThrowableRunnable, LazyValue, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, FailableRunnable {
    public final int mode;
    public final int value;
    public final Object target;

    /**
     * Fixes mode 3 and stores a String target, the type that get() casts to.
     */
    public MultiTaskCallback(int value, String target) {
        this.mode = 3;
        this.value = value;
        this.target = target;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean a(View view) {
        ((SideSheetBehavior) this.target).w(this.value);
        // Returning true reports the command as performed.
        return true;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        // target must be a String here, as the String constructor supplies.
        return VisibilityTrackerImpl.a(this.value, (String) this.target);
    }

    @Override // actions.Action
    public void perform() {
        ThemeSelectionActivity.onActionPerformed((ThemeSelectionActivity) this.target, this.value);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The ListenerSet calls this once per registered listener, which is cast to
        // Player.Listener, while target must be a SimpleBasePlayer.State.
        Player.Listener listener = (Player.Listener) obj;
        SimpleBasePlayer.u((SimpleBasePlayer.State) this.target, this.value, listener);
    }

    @Override // io.bidmachine.media3.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean z, Map map) {
        TrackSelectionDialogBuilder.a((Player) this.target, this.value, z, map);
    }

    @Override // org.apache.commons.lang3.function.FailableRunnable
    public void run() {
        // Only run() reads mode. 2 treats target as a Context; every other mode, including 3 from
        // the String constructor, treats it as a FailableIntConsumer.
        switch (this.mode) {
            case 2:
                io.bidmachine.h0_2.a(this.value, (Context) this.target);
                break;
            default:
                Failable.k((FailableIntConsumer) this.target, this.value);
                break;
        }
    }

    /**
     * Stores mode as given, with no range check; values other than 2 all share run()'s default
     * path.
     */
    public MultiTaskCallback(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }
}
