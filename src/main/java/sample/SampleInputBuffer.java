package sample;

import decoder.DecoderInputBuffer;

/**
 * Input for a {@link SampleDecoder}: the sample's bytes in a heap buffer, its time and the offset
 * that its output is given.
 */
public class SampleInputBuffer extends DecoderInputBuffer {

    /**
     * The offset given to the output, or Long.MAX_VALUE when the sample's own time is used.
     */
    public long offsetUs;

    /**
     * offsetUs starts at 0, not Long.MAX_VALUE, so it must be set before each use.
     */
    public SampleInputBuffer() {
        // Mode 1: heap buffers, whose array the decoder reads.
        super(1);
    }
}
