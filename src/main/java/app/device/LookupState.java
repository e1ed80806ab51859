package app.device;

import bf.c2_2;

import de.b0_2;

import ef.m1_2;
import ef.t0_2;
import ef.z0_2;

/**
 * Holds a running lookup job and the state flow that observers watch.
 */
public final class LookupState {
    public final t0_2 updates;
    public c2_2 job = null;
    public boolean active = false;
    public final m1_2 stateFlow = z0_2.b(b0_2.a);

    public LookupState() {
        // Wraps the same mutable flow so that observers see updates but cannot emit.
        this.updates = new t0_2(this.stateFlow);
    }
}
