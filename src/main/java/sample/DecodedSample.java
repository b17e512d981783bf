package sample;

/**
 * What a {@link SampleDecoder} makes of one sample's bytes.
 */
public interface DecodedSample {
}
