/*
 * Builds a phase pipeline whose phase order depends on variant: 1 gives Receive, Parse, Transform,
 * State, After, and any other value gives Before, State, After. The eight phases are created once
 * in the static block, and isEnabled reports the flag passed to the constructor.
 */
package app.http;

import phase.Phase;

import pipeline.PhasePipeline;

public final class PipelinePhase extends PhasePipeline {
    public static final Phase AFTER;
    public static final Phase AFTER_PHASE;
    public static final Phase BEFORE;
    public static final Phase PARSE;
    public static final Phase RECEIVE;
    public static final Phase STATE;
    public static final Phase STATE_PHASE;
    public static final Phase TRANSFORM;
    public final boolean enabled;
    public final int variant;

    public PipelinePhase(boolean enabled, int variant) {
        // variant 1 uses the five-phase list, any other value the three-phase list
        super(variant == 1 ? new Phase[]{RECEIVE, PARSE, TRANSFORM, STATE_PHASE, AFTER_PHASE} : new Phase[]{BEFORE, STATE, AFTER});
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        // Both branches return enabled, so the result is the constructor flag for every variant.
        switch (this.variant) {
            case 0:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    static {
        BEFORE = new Phase("Before", 2, false);
        STATE = new Phase("State", 2, false);
        AFTER = new Phase("After", 2, false);
        RECEIVE = new Phase("Receive", 2, false);
        PARSE = new Phase("Parse", 2, false);
        TRANSFORM = new Phase("Transform", 2, false);
        // A separate object from STATE even though both are named State; the same holds for
        // AFTER_PHASE and AFTER, so the two lists never share a Phase instance.
        STATE_PHASE = new Phase("State", 2, false);
        AFTER_PHASE = new Phase("After", 2, false);
    }
}
