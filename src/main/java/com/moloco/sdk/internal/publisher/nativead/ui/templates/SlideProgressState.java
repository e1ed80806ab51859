/*
 * Adapts the n0.a_2 held in state to d0.b_2, forwarding c and p to it. The last value seen by h is
 * cached in progress.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

import java.util.List;

public final class SlideProgressState implements d0.b_2 {
    public float progress;
    public final Object state;

    /**
     * The task is stored as state, which every override casts to n0.a_2.
     */
    public SlideProgressState(float progress, DispatchTask task) {
        this.progress = progress;
        this.state = task;
    }

    @Override // d0.b_2
    public n0.a_2 b() {
        return (n0.a_2) this.state;
    }

    @Override // d0.b_2
    public float c() {
        return ((n0.a_2) this.state).b();
    }

    @Override // d0.b_2
    public boolean h(float value) {
        // True when the value equals the cached one; otherwise caches it
        if (this.progress == value) {
            return true;
        }
        this.progress = value;
        return false;
    }

    /**
     * The value argument is ignored; the answer depends only on state's c().
     */
    @Override // d0.b_2
    public boolean i(float value) {
        return !((n0.a_2) this.state).c();
    }

    @Override // d0.b_2
    public boolean isEmpty() {
        return false;
    }

    @Override // d0.b_2
    public float p() {
        return ((n0.a_2) this.state).a();
    }

    /**
     * Starting progress at -1 makes the first h call with any other value return false. An empty
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    public SlideProgressState(List list) {
        this.progress = -1.0f;
        this.state = (n0.a_2) list.get(0);
    }
}
