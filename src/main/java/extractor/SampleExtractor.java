/*
 * Declares an extractor contract: init takes a maximum sample rate and sample offset, reset takes
 * an offset, and sampleData reads from an ExtractorInput.
 */
package extractor;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface SampleExtractor {
    void init(int maxSampleRate, long sampleOffset) throws ParserException;
    void reset(long sampleOffset);
    boolean sampleData(ExtractorInput input, long len) throws IOException;
}
