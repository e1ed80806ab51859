/*
 * Subtitle with a single event at time 0. Its cues, either none or one given cue, apply from time
 * 0 onward and are empty before that. EMPTY is the cue-free instance.
 */
package media.subtitles;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class EmptySubtitle implements Subtitle {
    public static final EmptySubtitle EMPTY = new EmptySubtitle();
    private final List<Cue> cues;

    private EmptySubtitle() {
        this.cues = Collections.emptyList();
    }

    public EmptySubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public int getNextEventTimeIndex(long time) {
        // Only a negative time has a later event, at index 0. From time 0 onward there is no next
        // event, so this returns -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        // The only valid index is 0. Any other index fails the argument check.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // A time before 0 gets an empty list. From 0 onward this returns the stored cues, so EMPTY
        // returns an empty list at every time.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }
}
