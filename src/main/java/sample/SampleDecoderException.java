package sample;

/**
 * Thrown when a {@link SampleDecoder} cannot decode a sample.
 */
public class SampleDecoderException extends Exception {

    /**
     * Carries a message only; no constructor here keeps a cause.
     */
    public SampleDecoderException(String message) {
        super(message);
    }
}
