package sample;

import decoder.OutputBuffer;

/**
 * Output of a {@link SampleDecoder}: the decoded sample with its time and offset.
 */
public abstract class SampleOutputBuffer extends OutputBuffer {

    /**
     * null until a sample has been decoded into this buffer.
     */
    public DecodedSample sample;

    public long offsetUs;
}
