package sample;

import decoder.SimpleDecoder;

/**
 * A {@link SimpleDecoder} that decodes each sample's bytes in one call.
 */
public abstract class SampleDecoder
        extends SimpleDecoder<SampleInputBuffer, SampleOutputBuffer, SampleDecoderException> {

    /**
     * Both arrays go to SimpleDecoder unchanged; this class adds only decodeSample.
     */
    public SampleDecoder(SampleInputBuffer[] inputBuffers, SampleOutputBuffer[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    /**
     * Decodes the first {@code length} bytes of {@code data}; {@code reset} is true for the first
     * sample after a flush.
     */
    public abstract DecodedSample decodeSample(byte[] data, int length, boolean reset)
            throws SampleDecoderException;
}
