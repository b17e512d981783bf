package decoder;

/**
 * The output of a {@link Decoder Decoder}.
 */
@SuppressWarnings("ConstantConditions")
public abstract class OutputBuffer extends FlaggedBuffer {

    /**
     * The media time for the decoded data.
     */
    public long timeUs;

}
