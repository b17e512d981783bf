package decoder;

/**
 * Counts dropped buffers and other decoding events.
 */
public final class DecodeStats {
    /** The number of input buffers which have been dropped upstream. */
    public int droppedInputBuffers;
    /** The number of output buffers which have been dropped. */
    public int droppedBuffers;
    /** The maximum number of consecutive dropped output buffers. */
    public int maxConsecutiveDroppedBuffers;
    /** The number of events in which output buffers were dropped up to a keyframe. */
    public int droppedToKeyframeEvents;

    /** The number of skipped input buffers. */
    public int skippedInputBuffers;
    /** The number of skipped output buffers. */
    public int skippedOutputBuffers;
    /** The number of rendered output buffers. */
    public int renderedOutputBuffers;
}
